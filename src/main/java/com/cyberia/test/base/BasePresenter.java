/*
 * Keeps the activity and the view that a presenter sends its results to.
 */
package com.cyberia.test.base;

import android.app.Activity;

public class BasePresenter<V extends IBaseView> {
    public Activity activity;
    public V mView;

    public BasePresenter(Activity activity, V mView) {
        this.activity = activity;
        this.mView = mView;
    }
}
