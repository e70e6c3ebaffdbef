package com.cyberia.test.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {
    public Context context;

    public ScreenUtil(Context context) {
        this.context = context;
    }

    /**
     * "width" or "height", in pixels.
     */
    public int getScreenSize(String type) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return "width".equals(type) ? metrics.widthPixels : metrics.heightPixels;
    }
}
