package com.cyberia.test.utils;

import android.content.Context;

public class SharepreferenceUtils {
    public static final String NAME = "mood_calendar";

    public static void putInfo(Context context, String key, String value) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getInfo(String key, Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
