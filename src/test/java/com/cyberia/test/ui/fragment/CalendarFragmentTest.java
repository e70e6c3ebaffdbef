/*
 * Tests the day page's add-mood button. A logged-out user gets a toast and the login screen, with
 * no dialog. A logged-in user must type text first, and the dialog stays open when the server is
 * gone.
 */
package com.cyberia.test.ui.fragment;

import android.os.Looper;
import android.widget.TextView;

import com.cyberia.test.AppTest;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.activity.LoginActivity;
import com.mood.calendar.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class CalendarFragmentTest extends AppTest {

    /** Taps 写心情 on the day page the main screen shows. */
    public static CalendarFragment addMood(MainActivity main) {
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this
        // finds the page now shown.
        CalendarFragment page = (CalendarFragment) main.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.view_pager + ":" + main.viewPager.getCurrentItem());
        page.getView().findViewById(R.id.iv_add_mood).performClick();
        // Idle so work the click posted has run before the page is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        MainActivity main = (MainActivity) launch();
        CalendarFragment page = addMood(main);
        assertEquals("请先登录", getTextOfLatestToast());
        assertEquals(null, page.dialog);
        assertTrue(open(main) instanceof LoginActivity);
    }

    @Test
    public void dialogNeedsTextAndStaysOpenOnNetworkFailure() throws Exception {
        login("13800138000", "小明");
        CalendarFragment page = addMood((MainActivity) launch());
        assertTrue(page.dialog.isShowing());
        page.dialog.findViewById(R.id.iv_add_mood).performClick();
        assertEquals("请先输入金句内容", getTextOfLatestToast());
        // Stopped only after the empty-text check, so the next send fails with 网络异常.
        server.stop();
        ((TextView) page.dialog.findViewById(R.id.tv_content)).setText("今天也要加油");
        page.dialog.findViewById(R.id.iv_add_mood).performClick();
        waitFor(() -> "网络异常".equals(getTextOfLatestToast()));
        assertTrue(page.dialog.isShowing());
    }
}
