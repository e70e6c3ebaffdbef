// Stand-in for CalendarView by othershe (not served by any registry): only the members this app calls.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;

public class CalendarView extends LinearLayout {

    private final android.widget.CalendarView calendar;
    private final Button prevButton;
    private final Button nextButton;
    private final TextView titleView;

    // Months are counted as year * 12 + (month - 1).
    private int startMonth = 1900 * 12;
    private int endMonth = 2099 * 12 + 11;
    private int shownMonth;
    private int[] single;

    private OnPagerChangeListener pagerListener;
    private OnSingleChooseListener chooseListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        Calendar today = Calendar.getInstance();
        single = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
        shownMonth = single[0] * 12 + single[1] - 1;

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        prevButton = new Button(context);
        prevButton.setText("<");
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        nextButton = new Button(context);
        nextButton.setText(">");
        header.addView(prevButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(nextButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        calendar = new android.widget.CalendarView(context);
        addView(calendar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        prevButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turnTo(shownMonth - 1);
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                turnTo(shownMonth + 1);
            }
        });
        calendar.setOnDateChangeListener(new android.widget.CalendarView.OnDateChangeListener() {
            @Override
            public void onSelectedDayChange(android.widget.CalendarView view, int year, int month, int dayOfMonth) {
                single = new int[]{year, month + 1, dayOfMonth};
                shownMonth = year * 12 + month;
                updateHeader();
                if (chooseListener != null) {
                    chooseListener.onSingleChoose(view, new DateBean(year, month + 1, dayOfMonth));
                }
            }
        });
        updateHeader();
    }

    // "yyyy.M", e.g. "1900.1" and "2099.12"
    public CalendarView setStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        startMonth = s[0] * 12 + s[1] - 1;
        endMonth = e[0] * 12 + e[1] - 1;
        return this;
    }

    // "yyyy.MM": the month shown first
    public CalendarView setInitDate(String date) {
        int[] d = parse(date);
        shownMonth = d[0] * 12 + d[1] - 1;
        return this;
    }

    // "yyyy.MM.dd": the selected day
    public CalendarView setSingleDate(String date) {
        int[] d = parse(date);
        single = new int[]{d[0], d[1], d.length > 2 ? d[2] : 1};
        return this;
    }

    public void init() {
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(startMonth / 12, startMonth % 12, 1);
        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(endMonth / 12, endMonth % 12, 1);
        max.set(Calendar.DAY_OF_MONTH, max.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.setMinDate(min.getTimeInMillis());
        calendar.setMaxDate(max.getTimeInMillis());
        shownMonth = clamp(shownMonth);
        showMonth();
    }

    public DateBean getSingleDate() {
        return new DateBean(single[0], single[1], single[2]);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        pagerListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        chooseListener = listener;
    }

    private void turnTo(int month) {
        if (month < startMonth || month > endMonth || month == shownMonth) {
            return;
        }
        shownMonth = month;
        int[] day = showMonth();
        if (pagerListener != null) {
            pagerListener.onPagerChanged(day);
        }
    }

    // Moves the framework view to the shown month and returns the day it points at.
    private int[] showMonth() {
        int year = shownMonth / 12;
        int month = shownMonth % 12 + 1;
        int day = (single[0] == year && single[1] == month) ? single[2] : 1;
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        long time = Math.max(calendar.getMinDate(), Math.min(calendar.getMaxDate(), c.getTimeInMillis()));
        calendar.setDate(time, false, true);
        updateHeader();
        return new int[]{year, month, day};
    }

    private void updateHeader() {
        titleView.setText((shownMonth / 12) + "年" + (shownMonth % 12 + 1) + "月");
        prevButton.setEnabled(shownMonth > startMonth);
        nextButton.setEnabled(shownMonth < endMonth);
    }

    private int clamp(int month) {
        return Math.max(startMonth, Math.min(endMonth, month));
    }

    private static int[] parse(String value) {
        String[] parts = value.trim().split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = Integer.parseInt(parts[i].trim());
        }
        return out;
    }
}
