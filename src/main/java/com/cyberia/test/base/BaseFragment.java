/*
 * Gives fragments a common lifecycle: the host context is kept from onAttach, the view is inflated
 * from the subclass's layout id, and the subclass's initData runs once that view exists.
 */
package com.cyberia.test.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates getLayoutId(). Subclasses bind their views after super.onCreateView, so initData()
 * runs in onViewCreated.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Null until onAttach runs, so subclasses can rely on it only from attach onward.
     */
    public Context context;

    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; container may also be null.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, when getView() already returns the inflated layout.
        initData();
    }
}
