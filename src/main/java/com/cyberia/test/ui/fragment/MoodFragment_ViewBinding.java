package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mood.calendar.R;

/**
 * Binds MoodFragment's list, and clears it in unbind.
 */
public class MoodFragment_ViewBinding<T extends MoodFragment> implements Unbinder {
    public T target;

    @UiThread
    public MoodFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.rvMood = Utils.findRequiredViewAsType(source, R.id.rv_mood, "field 'rvMood'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvMood = null;

        this.target = null;
    }
}
