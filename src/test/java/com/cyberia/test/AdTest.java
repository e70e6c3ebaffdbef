package com.cyberia.test;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyberia.test.model.Api;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.ui.bean.ad.AdSlotBean;
import com.cyberia.test.ui.bean.ad.NxAdBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.google.gson.Gson;
import com.iusmob.adklein.ad.AdKleinNativeExpressAd;
import com.mood.calendar.R;
import com.syrirel.api.ad.views.LinguAdWebActivity;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.List;

import static com.cyberia.test.MainActivityTest.pullUp;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ads of the feed: AdKlein express and native rows, the self-served ad slot with its tracking
 * calls, landing page and download.
 */
public class AdTest extends AppTest {

    @After
    public void fill() {
        AdKleinNativeExpressAd.noFill = false;
        ApiModel.api = null;
    }

    @Test
    public void expressAdsEverySixRowsAndCloseRemovesRow() throws Exception {
        slotDown();
        MainActivity a = start(0, 23);
        for (int p : new int[]{8, 14, 20}) {
            assertNotNull(((NxAdBean) a.data.get(p)).getAdKleinNativeExpressAd());
        }
        assertEquals(3, a.data.stream().filter(d -> d instanceof NxAdBean).count());
        ViewGroup express = (ViewGroup) box(a, 14).getChildAt(0);
        assertEquals(List.of("广告 · 示例推广 2", "×"), texts(express));
        Object ad = a.data.get(14);
        express.getChildAt(1).performClick();
        idle();
        assertFalse(a.data.contains(ad));
        assertEquals(22, a.rvMood.getAdapter().getItemCount());
    }

    @Test
    public void nativeAdsWhenExpressFailsDrawnByTypeAndCloseRemovesRow() throws Exception {
        AdKleinNativeExpressAd.noFill = true;
        slotDown();
        MainActivity a = start(28, 23);
        LinearLayout small = (LinearLayout) box(a, 8).getChildAt(0);
        LinearLayout large = (LinearLayout) box(a, 14).getChildAt(0);
        assertTrue(small.getOrientation() == LinearLayout.HORIZONTAL && small.findViewById(R.id.image) != null);
        assertTrue(large.getOrientation() == LinearLayout.VERTICAL && large.findViewById(R.id.image) != null);
        assertTrue(texts(box(a, 20)).contains("示例推广 3"));
        assertNotNull(box(a, 20).findViewById(R.id.image3));
        // the fourth, a video, comes with the next page
        pullUp(a);
        waitFor(() -> a.data.size() == 58);
        ViewGroup video = box(a, 49).findViewById(R.id.video_wrapper);
        assertEquals(1, video.getChildCount());

        Object ad = a.data.get(8);
        box(a, 8).findViewById(R.id.iv_close).performClick();
        idle();
        assertFalse(a.data.contains(ad));
        assertEquals(57, a.rvMood.getAdapter().getItemCount());
    }

    @Test
    public void selfServedAdShowsOnceAndTapOpensItsLandingPage() throws Exception {
        MainActivity a = start(20, 24);
        int p = 22;
        View row = row(a, p);
        assertEquals("心情小铺：冬日暖心好物", texts(row).get(0));
        waitFor(() -> ((ImageView) row.findViewById(R.id.image)).getDrawable() != null);
        row(a, p + 1);
        waitFor(() -> log("show&ad=1&t=\\d+") == 1 && log("post_show.*") == 1);
        row(a, 0);
        row(a, p + 1);

        // the next page brings the next ad of the slot, the download one; a tap goes by the tapped ad
        pullUp(a);
        waitFor(() -> a.data.size() == 50);
        tap(row(a, p), 5, 6, 7, 8);
        waitFor(() -> log("click&ad=1&dx=5&dy=6&ux=7&uy=8&t=\\d+&cid=__CLICK_ID__") == 1);
        assertEquals(1, log("show&ad=1.*"));
        LinguAdWebActivity landing = open(a);
        assertEquals(server.baseUrl() + "landing?ad=1", shadowOf(landing.webView).getLastLoadedUrl());
        tap(row(a, 48), 0, 0, 0, 0);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否前往下载？"));
    }

    @Test
    public void tapGoesByDeeplinkAndInteractionType() throws Exception {
        MainActivity a = start(0, 24);
        ComponentName app = new ComponentName("com.other", "com.other.Open");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("other");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(app, filter);

        AdSlotBean.DataBean.AdsBean failing = serve(a, "deeplink:'none://open',deeplink_failed_urls:['@dlf'],interactionType:2");
        assertEquals("other://open", tap(a, "deeplink:'other://open',interactionType:2,absoluteCoordinates:true").getDataString());
        // a tap goes by the tapped ad, also when another came after it
        tap(row(a, a.data.indexOf(failing)), 1, 2, 3, 4);
        Intent failed = shadowOf(a).getNextStartedActivity();
        assertEquals(LinguAdWebActivity.class.getName(), failed.getComponent().getClassName());
        assertEquals(server.baseUrl() + "landing?ad=9", failed.getStringExtra("web_link"));
        waitFor(() -> log("dl") == 1 && log("dlf") == 1);
        Intent view = tap(a, "interactionType:1");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.baseUrl() + "landing?ad=9", view.getDataString());
        Intent installed = tap(a, "interactionType:3,packageName:'com.mood.calendar'");
        assertEquals(MainActivity.class.getName(), installed.getComponent().getClassName());
        waitFor(() -> log("click.*") == 4);
    }

    @Test
    public void type4AsksClickIdThenDownloadsWithNotificationAndTracking() throws Exception {
        MainActivity a = start(0, 24);
        AdSlotBean.DataBean.AdsBean ad = serve(a, "interactionType:4,clickAdUrl:'#ad/click?ad=3',packageName:'com.example.sample',appName:'示例应用'");
        waitFor(() -> SharepreferenceUtils.getInfo("clickId", a).startsWith("clk"));
        String clickId = SharepreferenceUtils.getInfo("clickId", a);
        tap(row(a, a.data.indexOf(ad)), 1, 2, 3, 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> log("install&cid=" + clickId) == 1);
        assertEquals(1, log("down&cid=" + clickId));
        assertEquals(1, log("done&cid=" + clickId));
        assertEquals(1, log("click&dx=1&cid=" + clickId));
        assertTrue(server.trackLog().contains("GET /download/app.apk"));
        Notification n = shadowOf(a.getSystemService(NotificationManager.class)).getNotification(3);
        assertEquals("示例应用", shadowOf(n).getContentTitle());
        assertEquals("下载完成", shadowOf(n).getContentText());
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.mood.calendar.fileprovider/download/download.apk", install.getDataString());
        assertEquals(64 * 1024, new File(a.getCacheDir(), "download.apk").length());
    }

    /** A self-served ad of the slot, with these fields, answered to the feed. */
    private AdSlotBean.DataBean.AdsBean serve(MainActivity a, String fields) {
        String json = "{code:0,data:{ads:{title:T,clickAdUrl:'#landing?ad=9',clickUrl:['@click&dx=__DOWN_X__&cid=__CLICK_ID__'],"
                + "deeplink_urls:['@dl'],download_urls:['@down&cid=__CLICK_ID__'],"
                + "downloaded_urls:['@done&cid=__CLICK_ID__'],install_urls:['@install&cid=__CLICK_ID__']," + fields + "}}}";
        AdSlotBean bean = new Gson().fromJson(json.replace("@", server.baseUrl() + "track?e=").replace("#", server.baseUrl()), AdSlotBean.class);
        a.result(bean);
        return bean.getData().getAds();
    }

    /** Serves an ad, taps its row and gives the activity started by the tap. */
    private Intent tap(MainActivity a, String fields) {
        AdSlotBean.DataBean.AdsBean ad = serve(a, fields);
        tap(row(a, a.data.indexOf(ad)), 1, 2, 3, 4);
        return shadowOf(a).getNextStartedActivity();
    }

    /** Launches the app once other users have posted these moods, and waits for the feed's rows. */
    private MainActivity start(int moods, int rows) throws Exception {
        for (int i = 0; i < moods; i++) {
            new URL(server.baseUrl() + "mood/add?phone=13800000000&userword=m" + i).openStream().close();
        }
        MainActivity a = (MainActivity) launch();
        waitFor(() -> a.data.size() == rows);
        return a;
    }

    /** The self-served slot does not answer, so that it does not race the AdKlein loads for the rows. */
    private static void slotDown() {
        Api api = ApiModel.api();
        ApiModel.api = (Api) Proxy.newProxyInstance(Api.class.getClassLoader(), new Class<?>[]{Api.class},
                (proxy, method, args) -> method.getName().equals("adSlot") ? Observable.never() : method.invoke(api, args));
    }

    private static View row(MainActivity a, int p) {
        a.rvMood.scrollToPosition(p);
        idle();
        return a.rvMood.findViewHolderForAdapterPosition(p).itemView;
    }

    private static ViewGroup box(MainActivity a, int p) {
        return ((ViewGroup) row(a, p));
    }

    private static void tap(View row, int... xy) {
        View info = row.findViewById(R.id.ad_info);
        info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        info.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[2], xy[3], 0));
        idle();
    }

    private long log(String regex) {
        return server.trackLog().stream().filter(l -> l.matches("(GET|POST) /track\\?e=" + regex)).count();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
