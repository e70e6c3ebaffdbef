/*
 * Connects LoginActivity's five views from a root view, and routes debounced clicks on tv_get_code
 * and iv_back to onViewClicked with the clicked view, which the activity switches on by id. Both
 * clickable views are kept so unbind can clear their listeners. unbind nulls every field it set
 * and refuses a second call.
 */
package com.cyberia.test.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mood.calendar.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    public T target;

    public View viewTvGetCode;

    public View viewIvBack;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // tv_get_code is both a field and a click target, so it is found once as a plain View. It
        // is then cast to Button for the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", Button.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The checkbox id comes from a different R class than the other ids. The lookup throws if
        // the inflated layout lacks a view with that id.
        target.checkbox = Utils.findRequiredViewAsType(source, com.kwad.sdk.R.id.checkbox, "field 'checkbox'", CheckBox.class);
        target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPhone = null;
        target.etCode = null;
        target.tvGetCode = null;
        target.checkbox = null;
        target.btLogin = null;

        // Listeners are removed before the view references are dropped, since nothing here points
        // at those views afterwards.
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        this.target = null;
    }
}
