/*
 * Connects AboutActivity to its layout. It looks up tvTitle and tvVersion by id and type, and
 * routes debounced clicks on rl_back to onViewClicked. The rl_back view is kept in a field so
 * unbind can detach its listener. unbind nulls every field it set and may run only once.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mood.calendar.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
    public T target;

    public View viewRlBack;

    @UiThread
    public AboutActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        // The description string names the handler in the error thrown when rl_back is absent from
        // the layout.
        viewRlBack = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds target already null and fails here. Clearing target last in this
        // method is what arms this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTitle = null;
        target.tvVersion = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;

        this.target = null;
    }
}
