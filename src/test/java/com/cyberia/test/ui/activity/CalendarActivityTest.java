/*
 * Tests the calendar screen opened from the main screen's calendar icon. The year, month and
 * weekday labels follow today, the next-month control and day picks. The fragment in the container
 * lists the picked day's moods for the logged-in phone. Day picks call the CalendarView's
 * registered listener through reflection instead of tapping the grid. Without a login, the
 * fragment gets the padded date but no presenter and stays empty.
 */
package com.cyberia.test.ui.activity;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CalendarView;

import com.cyberia.test.AppTest;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.fragment.MoodFragment;
import com.mood.calendar.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class CalendarActivityTest extends AppTest {

    @Test
    public void opensOnTodayTurnsMonthsAndShowsThePickedDaysMoods() throws Exception {
        login("13800000001", "小晴");
        // Posts a mood on the server for this phone before the screen opens. The screen is
        // expected to list it under today.
        MyActivityTest.call("mood/add", "phone", "13800000001", "userword", "今天真好");
        CalendarActivity c = calendar();
        LocalDate today = LocalDate.now();
        assertLabels(c, today);
        waitFor(() -> shown(c).contains("今天真好"));

        ((ViewGroup) c.calendarView.getChildAt(0)).getChildAt(2).performClick();
        // The click above, on the header's third child, moves the labels to the first day of next
        // month.
        assertLabels(c, today.plusMonths(1).withDayOfMonth(1));

        // The month is 1-based here, and pick converts it.
        pick(c, 2026, 12, 14);
        assertLabels(c, LocalDate.of(2026, 12, 14));
        waitFor(() -> shown(c).contains("一杯热奶茶，治愈了一整天的疲惫。"));
        assertFalse(shown(c).contains("今天真好"));
        // Each pick replaces the fragment, so the container keeps exactly one child.
        assertEquals(1, ((ViewGroup) c.findViewById(R.id.container)).getChildCount());

        c.findViewById(R.id.iv_back).performClick();
        waitFor(c::isFinishing);
    }

    @Test
    public void nobodyLoggedInSendsNoRequestAndPickedDaysArePadded() throws Exception {
        CalendarActivity c = calendar();
        pick(c, 2027, 1, 5);
        assertLabels(c, LocalDate.of(2027, 1, 5));
        MoodFragment f = (MoodFragment) c.getSupportFragmentManager().findFragmentById(R.id.container);
        // Month and day are padded to two digits, so January 5 gives 2027.01.05.
        assertEquals("2027.01.05", f.date);
        // With no phone saved, the fragment has no presenter and sends no request.
        assertNull(f.mPresenter);
        assertTrue(shown(c).isEmpty());
        pick(c, 2026, 12, 5);
        f = (MoodFragment) c.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("2026.12.05", f.date);
    }

    static CalendarActivity calendar() throws Exception {
        MainActivity main = (MainActivity) launch();
        main.findViewById(R.id.iv_calendar).performClick();
        return open(main);
    }

    /** A day pick, as the framework calendar reports it to the listener the stand-in registered. */
    static void pick(CalendarActivity c, int year, int month, int day) {
        // Child 1 of the calendar layout is the framework CalendarView. Its listener is read from
        // the delegate's mOnDateChangeListener field because CalendarView offers no getter for it.
        CalendarView view = (CalendarView) c.calendarView.getChildAt(1);
        CalendarView.OnDateChangeListener listener = ReflectionHelpers.getField(
                ReflectionHelpers.getField(view, "mDelegate"), "mOnDateChangeListener");
        // CalendarView months are 0-based, hence month - 1.
        listener.onSelectedDayChange(view, year, month - 1, day);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertLabels(CalendarActivity c, LocalDate d) {
        // java.time numbers Monday as 1 and Sunday as 7, so value - 1 indexes the weekday string.
        // The month is not padded: 2026-12-14, a Monday, gives 2026年12月周一.
        assertEquals(d.getYear() + "年" + d.getMonthValue() + "月周" + "一二三四五六天".charAt(d.getDayOfWeek().getValue() - 1),
                "" + c.tvYear.getText() + c.tvMonth.getText() + c.tvWeek.getText());
    }

    /** The texts of the list on top, the last day picked. */
    static List<String> shown(CalendarActivity c) {
        return texts(c.getSupportFragmentManager().findFragmentById(R.id.container).getView());
    }
}
