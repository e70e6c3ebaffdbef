package com.cyberia.test.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.cyberia.test.utils.ActivityManager;

/**
 * Shows the layout of initLayout(). Subclasses bind their views after super.onCreate, so
 * initData() runs in onPostCreate, once onCreate has finished.
 */
public abstract class BaseActivity extends FragmentActivity {
    public Context context;

    public abstract int initLayout();

    public abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(initLayout());
        ActivityManager.addActivity(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.removeActivity(this);
    }
}
