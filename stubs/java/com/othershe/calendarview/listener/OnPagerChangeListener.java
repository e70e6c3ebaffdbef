// Stand-in for CalendarView by othershe (not served by any registry): only the members this app calls.
package com.othershe.calendarview.listener;

public interface OnPagerChangeListener {
    void onPagerChanged(int[] date);
}
