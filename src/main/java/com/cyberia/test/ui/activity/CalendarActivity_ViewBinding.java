/*
 * Connects CalendarActivity to its layout. It looks up the calendar view and the three header text
 * views by id and type, stores them on the activity, and sends debounced clicks on iv_back to
 * onViewClicked. The back view is kept so unbind can detach its listener. unbind nulls all these
 * fields and throws if run twice.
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
import com.othershe.calendarview.weiget.CalendarView;

public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
    public T target;

    public View viewIvBack;

    @UiThread
    public CalendarActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
        viewIvBack = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CalendarActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.calendarView = null;
        target.tvMonth = null;
        target.tvWeek = null;
        target.tvYear = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

        // Clearing target last marks the binding as spent for the null check at the top.
        this.target = null;
    }
}
