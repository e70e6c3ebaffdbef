/*
 * Connects a MainActivity to the view tree passed as source. The constructor looks up seven
 * required views by id and stores them in the activity's fields. It gives iv_head and iv_calendar
 * click listeners that call onViewClicked. unbind clears the fields and removes those listeners,
 * which is why the two clickable views are also kept here.
 */
package com.cyberia.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mood.calendar.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Fills MainActivity's view fields and routes the head and calendar clicks to onViewClicked(View).
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    public T target;

    public View viewIvHead;

    public View viewIvCalendar;

    @UiThread
    public MainActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws with its description string if the id is missing from source or the
        // view has another type, so a layout change fails here rather than at first use.
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
        target.tvWeatherTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weather_temperature, "field 'tvWeatherTemperature'", TextView.class);
        target.rvMood = Utils.findRequiredViewAsType(source, R.id.rv_mood, "field 'rvMood'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        // One lookup serves both the ivHead field and its click listener, so the description names
        // both uses.
        View view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        viewIvHead = view;
        // The debouncing listener drops a tap that comes right after another, so a quick double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        // iv_calendar gets no field in the activity; only its click listener is set up.
        viewIvCalendar = Utils.findRequiredView(source, R.id.iv_calendar, "method 'onViewClicked'");
        viewIvCalendar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind fails fast instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivWeather = null;
        target.tvWeatherTemperature = null;
        target.rvMood = null;
        target.viewPager = null;
        target.webView = null;
        target.ivHead = null;
        target.refresh = null;

        // Each listener holds the activity as target, so it is removed to keep the views from
        // holding on to the activity.
        viewIvHead.setOnClickListener(null);
        viewIvHead = null;
        viewIvCalendar.setOnClickListener(null);
        viewIvCalendar = null;

        this.target = null;
    }
}
