/*
 * Binds CalendarFragment's views for ButterKnife. The constructor finds the three text views and
 * the add button in the given root view, assigns them to the fragment's public fields and routes
 * debounced clicks to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.cyberia.test.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mood.calendar.R;

public class CalendarFragment_ViewBinding<T extends CalendarFragment> implements Unbinder {
  public T target;

  public View viewIvAddMood;

  @UiThread
  public CalendarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeekend = Utils.findRequiredViewAsType(source, R.id.tv_weekend, "field 'tvWeekend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_mood, "method 'onViewClicked'");
    viewIvAddMood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.tvDay = null;
    target.tvWeekend = null;

    // Clearing the listener drops the click handler, which holds the final target reference to the
    // fragment.
    viewIvAddMood.setOnClickListener(null);
    viewIvAddMood = null;

    this.target = null;
  }
}
