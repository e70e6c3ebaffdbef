/*
 * Tests the main screen against the MoodServer. It covers the weather text and icon for each known
 * city and for a refused location, the day pages with lunar dates, and the mood feed with paging
 * by a pull-up gesture. It also covers like, collect and share on the first row, the head and
 * calendar icons, the double back press that exits, and reloading the head image on resume. The
 * helpers read the adapter's mood entries, bind row 0 by idling the looper, and identify drawables
 * by the resource they came from. get calls the server directly to prepare or check its state
 * outside the app.
 */
package com.cyberia.test;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cyberia.test.ui.activity.CalendarActivity;
import com.cyberia.test.ui.activity.LoginActivity;
import com.cyberia.test.ui.activity.MyActivity;
import com.cyberia.test.ui.activity.ShareActivity;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.ui.bean.WeatherBean;
import com.cyberia.test.utils.LunarCalender;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.google.gson.Gson;
import com.mood.calendar.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

import java.net.URL;
import java.security.Permission;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest extends AppTest {
    static final String PHONE = "13912345678";

    /**
     * Keeps only the mood entries and drops ad rows. It returns an empty list while the adapter is
     * still null, so waitFor can poll it right after launch.
     */
    static List<MoodBean.DataBean> moods(MainActivity a) {
        return a.adapter == null ? List.of() : a.adapter.data.stream().filter(d -> d instanceof MoodBean.DataBean)
                .map(d -> (MoodBean.DataBean) d).collect(Collectors.toList());
    }

    static MainActivity feed() throws Exception {
        MainActivity a = (MainActivity) launch();
        // the first 20 moods, three express ad rows and the server's ad row
        waitFor(() -> moods(a).size() == 20 && a.adapter.getItemCount() == 24 && a.rvMood.findViewHolderForAdapterPosition(0) != null);
        return a;
    }

    static View row(MainActivity a) {
        // Idles first so that a pending rebind of row 0 finishes before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return a.rvMood.findViewHolderForAdapterPosition(0).itemView;
    }

    static ImageView icon(View v, int id) {
        return v.findViewById(id);
    }

    /**
     * Identifies an ImageView's drawable by the resource id it was created from. This only tells
     * apart drawables that were loaded from resources.
     */
    static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Reads a server path with a plain URL stream, bypassing the app, and decodes the body as
     * UTF-8.
     */
    String get(String path) throws Exception {
        return new String(new URL(server.baseUrl() + path).openStream().readAllBytes(), "UTF-8");
    }

    @Test
    public void refusedLocationShowsDefaultCityWeather() throws Exception {
        MainActivity a = (MainActivity) launch();
        // Answers the permission request the launch made with two denials. The test then expects
        // the sunny default weather text and icon.
        PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        waitFor(() -> a.tvWeatherTemperature.getText().toString().equals("晴 / 20℃"));
        assertEquals(R.drawable.icon_weather_qing, res(a.ivWeather));
    }

    @Test
    public void weatherIconFollowsWeather() throws Exception {
        MainActivity a = (MainActivity) launch();
        // Each pair is a city and the text expected for it. The same index in icons gives the
        // expected drawable, so 多云 and 阴 both map to icon_weather_dy.
        String[][] cases = {{"北京", "多云 / 15℃"}, {"上海", "雨 / 18℃"}, {"广州", "阴 / 26℃"}, {"哈尔滨", "雪 / -12℃"}, {"杭州", "晴 / 20℃"}};
        int[] icons = {R.drawable.icon_weather_dy, R.drawable.icon_weather_yu, R.drawable.icon_weather_dy,
                R.drawable.icon_weather_xue, R.drawable.icon_weather_qing};
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i];
            // Calls the presenter directly, so only the server's reply for that city decides what
            // is shown.
            a.mPresenter.getWeather(c[0]);
            waitFor(() -> a.tvWeatherTemperature.getText().toString().equals(c[1]));
            // The city is used as the assertion message, so a failure names its case.
            assertEquals(c[0], icons[i], res(a.ivWeather));
        }
        // a reply with no live weather, as for an unknown city, keeps what is shown
        a.weatherData(new Gson().fromJson("{code:0,data:'{\"lives\":[]}'}", WeatherBean.class));
        assertEquals("晴 / 20℃", a.tvWeatherTemperature.getText().toString());
    }

    @Test
    public void dayPagesOpenOnTodayAndGoBack() throws Exception {
        MainActivity a = (MainActivity) launch();
        // Today is the last page, at position count - 1, and earlier days lie to its left.
        int today = a.viewPager.getCurrentItem();
        assertEquals(a.viewPager.getAdapter().getCount() - 1, today);
        for (int back = 0; back < 3; back++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, -back);
            // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so
            // position today - back holds the day that many days ago.
            View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + (today - back)).getView();
            String lunar = new LunarCalender().getLunarString(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
            // A page's first three texts are the year and month followed by the lunar date, the
            // day of the month, and the weekday in Chinese and English.
            assertEquals(List.of(new SimpleDateFormat("yyyy年MM月").format(c.getTime()) + "  " + lunar, "" + c.get(Calendar.DATE),
                    new SimpleDateFormat("EEEE", Locale.CHINA).format(c.getTime()) + "  |  " + new SimpleDateFormat("EEEE", Locale.ENGLISH).format(c.getTime())),
                    texts(page).subList(0, 3));
        }
    }

    @Test
    public void lunarDates() {
        // Each case is a Gregorian date and its expected lunar string. The cases include a new
        // year's day, the start of a leap month, the 29th and 30th of twelfth months, and
        // mid-month days.
        String[][] cases = {{"2024-2-10", "正月初一"}, {"2023-3-22", "闰二月初一"}, {"2025-1-28", "腊月廿九"}, {"2023-1-21", "腊月三十"},
                {"2024-2-24", "正月十五"}, {"2024-2-29", "正月二十"}, {"2023-12-22", "冬月初十"}};
        for (String[] c : cases) {
            // Months in these strings are 1-based, the same form the day-page test passes as MONTH
            // + 1.
            String[] d = c[0].split("-");
            assertEquals(c[0], c[1], new LunarCalender().getLunarString(Integer.parseInt(d[0]), Integer.parseInt(d[1]), Integer.parseInt(d[2])));
        }
    }

    @Test
    public void feedShowsMoodsAndPullUpAppends() throws Exception {
        login(PHONE, "小明");
        get("mood/like?id=22&phone=" + PHONE);
        MainActivity a = feed();
        View row = row(a);
        assertEquals(List.of("七七", "2026.12.16 22:00", "第一场雪来了，世界都安静了。"), texts(row).subList(0, 3));
        assertEquals(R.drawable.icon_like, res(icon(row, R.id.iv_like)));
        assertEquals(R.drawable.icon_collect1, res(icon(row, R.id.iv_collect)));

        // The first page holds 20 moods. A pull-up turns loading on until the next page arrives,
        // which brings the total to 22.
        pullUp(a);
        assertTrue(a.refresh.isLoading());
        waitFor(() -> moods(a).size() == 22);
        assertFalse(a.refresh.isLoading());
        // The feed must keep the server's order. The test fetches the whole list with num=100 and
        // compares ids one by one.
        JSONArray all = new JSONObject(get("mood/list?num=100")).getJSONArray("data");
        for (int i = 0; i < all.length(); i++) {
            assertEquals(all.getJSONObject(i).getInt("id"), moods(a).get(i).getId());
        }
        // A pull-up after the last mood still starts and ends a load but adds nothing.
        pullUp(a);
        assertTrue(a.refresh.isLoading());
        waitFor(() -> !a.refresh.isLoading());
        assertEquals(22, moods(a).size());
    }

    static void pullUp(MainActivity a) {
        // Scrolls to the last item again on each poll until the list cannot scroll further down,
        // because layout settles over several looper passes.
        waitFor(() -> {
            a.rvMood.scrollToPosition(a.adapter.getItemCount() - 1);
            return !a.rvMood.canScrollVertically(1);
        });
        long t = SystemClock.uptimeMillis();
        int h = a.refresh.getHeight();
        // A drag at x = 100 from 10 px above the bottom of the refresh layout to 10 px from its
        // top, sent as down, two moves and up. The test expects this to start a load.
        int[][] gesture = {{MotionEvent.ACTION_DOWN, h - 10}, {MotionEvent.ACTION_MOVE, h / 2}, {MotionEvent.ACTION_MOVE, 10}, {MotionEvent.ACTION_UP, 10}};
        for (int[] g : gesture) {
            a.refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, g[0], 100, g[1], 0));
        }
    }

    @Test
    public void likeAndCollectNeedLogin() throws Exception {
        MainActivity a = feed();
        // Each tap while logged out must open LoginActivity and show the login toast. open pops
        // each started intent, so the second check sees the second tap's launch.
        for (int id : new int[]{R.id.iv_like, R.id.iv_collect}) {
            icon(row(a), id).performClick();
            assertTrue(open(a) instanceof LoginActivity);
            assertEquals("请先登录", getTextOfLatestToast());
        }
    }

    @Test
    public void likeCollectAndShareARow() throws Exception {
        login(PHONE, "小明");
        MainActivity a = feed();
        icon(row(a), R.id.iv_like).performClick();
        // Waits for the toast because like and collect only report success after the server
        // replies.
        waitFor(() -> "点赞成功".equals(getTextOfLatestToast()));
        icon(row(a), R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功".equals(getTextOfLatestToast()));
        // The server side must now list the row's mood as both liked and collected for this phone.
        assertTrue(get("mood/liked?phone=" + PHONE).contains("第一场雪来了"));
        assertTrue(get("mood/collected?phone=" + PHONE).contains("第一场雪来了"));
        a.adapter.notifyDataSetChanged(); // rows are bound again, as when an ad row arrives
        assertEquals(R.drawable.icon_like, res(icon(row(a), R.id.iv_like)));
        // After rebinding, the collect icon is icon_collect, no longer icon_collect1 as it was
        // before collecting.
        assertEquals(R.drawable.icon_collect, res(icon(row(a), R.id.iv_collect)));

        icon(row(a), R.id.iv_share).performClick();
        ShareActivity share = open(a);
        // The share screen shows the mood text and the author's name after a dash line.
        assertTrue(texts(share.getWindow().getDecorView()).containsAll(List.of("第一场雪来了，世界都安静了。", "—— 七七")));
    }

    @Test
    public void headAndCalendarIconsOpenTheirScreens() throws Exception {
        MainActivity a = (MainActivity) launch();
        a.ivHead.performClick();
        assertTrue(open(a) instanceof MyActivity);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_calendar).performClick();
        assertTrue(open(a) instanceof CalendarActivity);
    }

    @Test
    public void backOnceWarnsTwiceExits() throws Exception {
        MainActivity a = (MainActivity) launch();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only warns and leaves the activity running.
        a.dispatchKeyEvent(back);
        assertEquals("再按一次返回键退出", getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // This security manager allows everything except exit, which it turns into an exception.
        // The app's exit then cannot stop the test JVM, and the finally block removes the manager
        // whatever happens.
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission p) {
            }

            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            a.dispatchKeyEvent(back);
            fail("did not exit");
        } catch (SecurityException e) {
            // The exception carries exit status 0. Since exit threw, the isFinishing check below
            // shows the activity was finished before the exit call.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void resumeShowsSavedHeadImage() throws Exception {
        MainActivity a = (MainActivity) launch();
        waitFor(() -> center(a.ivHead) == 0xff90a4ae); // icon_head is grey
        // Stores a server URL as the head image. The pause and resume below then bring the screen
        // back, as leaving and returning to it would.
        SharepreferenceUtils.putInfo(a, "headImage", server.baseUrl() + "head.png");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        waitFor(() -> center(a.ivHead) == 0xff4a90d9); // the server's head.png is blue
    }

    /**
     * Returns the middle pixel of a bitmap drawable. It returns 0 for any other drawable, and 0
     * never equals the opaque colors waited for, so polling goes on.
     */
    static int center(ImageView v) {
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
