package com.cyberia.test.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Calendar;

public class Util {

    /**
     * Milliseconds from now until the next hour:00 in the morning, tomorrow's once today's has
     * passed.
     */
    public static long getSecondsNextEarlyMorning(int hour) {
        long now = System.currentTimeMillis();
        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(now);
        next.set(Calendar.HOUR_OF_DAY, hour);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        if (next.getTimeInMillis() <= now) {
            next.add(Calendar.DATE, 1);
        }
        return next.getTimeInMillis() - now;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A mainland mobile number: 11 digits, starting 13 to 19.
     */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
