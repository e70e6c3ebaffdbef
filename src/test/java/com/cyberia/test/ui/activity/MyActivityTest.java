/*
 * Drives the personal page and its mood lists through clicks on real views, using AppTest's
 * launch, open, waitFor, login and server, and checks both what the views show and, through call,
 * what the server then holds. Tests reach MyActivity through the main screen's head icon (my) and,
 * where needed, one list tab (list). The row and click helpers idle the main looper around each
 * tap, so adapter updates and posted work land before the next lookup. icon compares images by
 * drawable constant state.
 */
package com.cyberia.test.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyberia.test.AppTest;
import com.cyberia.test.MainActivity;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.ui.bean.MoodBean;
import com.google.gson.Gson;
import com.mood.calendar.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class MyActivityTest extends AppTest {
    static final String P = "13700000001";
    /**
     * Text of the mood with id 22, which also comes first in the main feed, as the like, collect
     * and feed checks below expect.
     */
    static final String SNOW = "第一场雪来了，世界都安静了。";

    @Test
    public void myPageOpensListsAboutAndLoginWhenLoggedOut() throws Exception {
        MyActivity m = my();
        assertEquals("点击登录", m.tvName.getText().toString());
        m.findViewById(R.id.ll_user).performClick();
        assertEquals(LoginActivity.class.getName(), next(m).getComponent().getClassName());
        int[] tabs = {R.id.tv_my_mood, R.id.tv_my_collect, R.id.tv_my_like};
        for (int tab : tabs) {
            // Reset so the toast read next can only come from this tab's click.
            ShadowToast.reset();
            m.findViewById(tab).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), next(m).getComponent().getClassName());
        }
        m.findViewById(R.id.tv_my_mood).performClick();
        LoginActivity login = open(m);
        login.etPhone.setText(P);
        // Requesting a code makes the server hold one for P; the wait below polls until it is
        // there, then the code is typed back in.
        login.tvGetCode.performClick();
        waitFor(() -> server.codeOf(P) != null);
        login.etCode.setText(server.codeOf(P));
        login.checkbox.performClick();
        login.btLogin.performClick();
        waitFor(login::isFinishing);
        call("mood/add", "phone", P, "userword", "早安");
        m.findViewById(R.id.tv_my_mood).performClick();
        MyCollectActivity mine = open(m);
        waitFor(() -> mine.fragment.adapter != null);
        assertTrue(texts(row(mine, 0)).contains("早安"));
        // Drop the intents queued so far, so the null check below sees only what the logged-in
        // user tap starts, which must be nothing.
        shadowOf(m).clearNextStartedActivities();
        m.findViewById(R.id.ll_user).performClick();
        assertNull(shadowOf(m).getNextStartedActivity());
        for (int type = 1; type <= 3; type++) {
            // Types 1 to 3 follow the tab order mood, collect, like. Joining the class name and
            // the extra lets one assert check both, e.g. the collect tab must give
            // MyCollectActivity plus 2.
            m.findViewById(tabs[type - 1]).performClick();
            Intent intent = next(m);
            assertEquals(MyCollectActivity.class.getName() + type,
                    intent.getComponent().getClassName() + intent.getIntExtra("type", 0));
        }
        m.findViewById(R.id.tv_about).performClick();
        assertEquals(AboutActivity.class.getName(), next(m).getComponent().getClassName());
        m.findViewById(R.id.iv_back).performClick();
        assertTrue(m.isFinishing());
    }

    @Test
    public void aboutShowsVersionNameAndBackCloses() throws Exception {
        MyActivity m = my();
        m.findViewById(R.id.tv_about).performClick();
        AboutActivity a = open(m);
        assertEquals("关于1.0", "" + a.tvTitle.getText() + a.tvVersion.getText());
        a.findViewById(R.id.rl_back).performClick();
        waitFor(a::isFinishing);
    }

    @Test
    public void listIconsCallServerAndFlipAtOnceUnknownFlagFails() throws Exception {
        login(P, "小新");
        // Liked through the server first, so the like list opens holding SNOW.
        call("mood/like", "id", "22", "phone", P);
        MyCollectActivity a = list(R.id.tv_my_like);
        assertTrue(texts(a.getWindow().getDecorView()).containsAll(Arrays.asList("我的点赞", SNOW)));
        assertEquals(View.GONE, a.tvRight.getVisibility());
        // The icons change before the server answers; the two toasts awaited below mark both
        // replies, after which the server shows the like removed and the collect added.
        click(a, 0, R.id.iv_like);
        assertTrue(icon(row(a, 0).findViewById(R.id.iv_like), R.drawable.icon_like1));
        click(a, 0, R.id.iv_collect);
        assertTrue(icon(row(a, 0).findViewById(R.id.iv_collect), R.drawable.icon_collect));
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(call("mood/liked?phone=" + P).contains(SNOW));
        assertTrue(call("mood/collected?phone=" + P).contains(SNOW));

        // The item now carries only an id and text, without the like or collect fields, so both
        // taps fail: two more toasts, the last 操作失败, and the server's collect is left as it was.
        a.fragment.moodData(new Gson().fromJson("{'code':0,'data':[{'id':22,'userword':'x'}]}", MoodBean.class));
        click(a, 0, R.id.iv_collect);
        click(a, 0, R.id.iv_like);
        assertEquals(4, ShadowToast.shownToastCount());
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        assertTrue(call("mood/collected?phone=" + P).contains(SNOW));
    }

    @Test
    public void choosingOwnMoodsCountsThemAndDeletingAllEmptiesTheList() throws Exception {
        login(P, "小新");
        call("mood/add", "phone", P, "userword", "早安");
        call("mood/add", "phone", P, "userword", "晚安");
        MyCollectActivity a = list(R.id.tv_my_mood);
        assertEquals(View.VISIBLE, a.tvRight.getVisibility());
        // Choose mode shows each row's choose icon and narrows the mood block to the screen width
        // less 30dp in pixels, e.g. at density 2.0, 30 * 2 + 0.5 = 60.5, cut to 60.
        a.tvRight.performClick();
        View row = row(a, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_choose).getVisibility());
        DisplayMetrics dm = a.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels - (int) (30 * dm.density + .5f), row.findViewById(R.id.ll_mood).getLayoutParams().width);
        String counts = "";
        // Taps row 0, row 1, row 0, row 0, recording the delete label and, on row 0 taps, whether
        // row 0 shows as chosen: 删除(1) true, 删除(2), 删除(1) false, 删除(2) true.
        for (int pos : new int[]{0, 1, 0, 0}) {
            click(a, pos, R.id.iv_choose);
            counts += a.tvDelete.getText();
            if (pos == 0) {
                counts += icon(row(a, 0).findViewById(R.id.iv_choose), R.drawable.icon_choose1);
            }
        }
        assertEquals("删除(1)true删除(2)删除(1)false删除(2)true", counts);
        // Deleting every mood leaves choose mode, empties the server's list and shows only the
        // 暂无数据 placeholder.
        a.tvDelete.performClick();
        waitFor(() -> a.tvRight.getVisibility() == View.GONE);
        assertTrue(call("mood/user?phone=" + P).contains("\"data\":[]"));
        waitFor(() -> texts(a.fragment.rvMood).equals(Collections.singletonList("暂无数据")));
        assertEquals(View.GONE, a.tvDelete.getVisibility());
    }

    @Test
    public void choosingAgainStartsWithNoneChosenAndARebuiltViewShowsTheList() throws Exception {
        login(P, "小新");
        call("mood/add", "phone", P, "userword", "早安");
        MyCollectActivity a = list(R.id.tv_my_mood);
        a.tvRight.performClick();
        click(a, 0, R.id.iv_choose);
        // Leaving and entering choose mode again must clear the earlier choice, so row 0 shows
        // icon_choose0.
        a.tvRight.performClick();
        a.tvRight.performClick();
        assertTrue(icon(row(a, 0).findViewById(R.id.iv_choose), R.drawable.icon_choose0));
        // the list's view is dropped and built again, as a pager does
        a.getSupportFragmentManager().beginTransaction().detach(a.fragment).commitNow();
        // commitNow runs each transaction at once, so the attach follows a finished detach.
        a.getSupportFragmentManager().beginTransaction().attach(a.fragment).commitNow();
        waitFor(() -> a.fragment.rvMood.getChildCount() > 0);
        assertTrue(texts(row(a, 0)).contains("早安"));
    }

    @Test
    public void aMoodDeletedElsewhereStaysTappableAfterAnEmptyReload() throws Exception {
        login(P, "小新");
        call("mood/add", "phone", P, "userword", "早安");
        call("mood/add", "phone", P, "userword", "晚安");
        MyCollectActivity a = list(R.id.tv_my_mood);
        // Deleted straight on the server, so the app still lists the second mood.
        call("mood/delete", "ids", a.fragment.adapter.getData().get(1).getId() + "", "phone", P);
        a.tvRight.performClick();
        click(a, 0, R.id.iv_choose);
        // The reload after this delete comes back empty, yet row 0 must still carry a like icon
        // that reacts to the tap.
        a.tvDelete.performClick();
        waitFor(() -> a.tvRight.getVisibility() == View.GONE);
        click(a, 0, R.id.iv_like);
        assertTrue(icon(row(a, 0).findViewById(R.id.iv_like), R.drawable.icon_like));
    }

    @Test
    public void newUserCollectsFromFeedPostsTwoDeletesOneSharesTheOther() throws Exception {
        login(P, "小新");
        MainActivity main = (MainActivity) launch();
        waitFor(() -> main.rvMood.getChildCount() > 0);
        // Collects the first feed item, SNOW, so the collect list opens with it.
        main.rvMood.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        for (String word : new String[]{"早安", "晚安"}) {
            main.findViewById(R.id.iv_add_mood).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.tv_content)).setText(word);
            dialog.findViewById(R.id.iv_add_mood).performClick();
            waitFor(() -> !dialog.isShowing());
        }
        main.ivHead.performClick();
        MyActivity m = open(main);
        m.findViewById(R.id.tv_my_collect).performClick();
        MyCollectActivity collected = open(m);
        waitFor(() -> collected.fragment.adapter != null);
        assertTrue(texts(row(collected, 0)).contains(SNOW));

        m.findViewById(R.id.tv_my_mood).performClick();
        MyCollectActivity a = open(m);
        waitFor(() -> a.fragment.adapter != null);
        a.tvRight.performClick();
        // Own moods show newest first, so row 1 is 早安 and row 0 is 晚安.
        click(a, 1, R.id.iv_choose);
        a.tvDelete.performClick();
        waitFor(() -> a.fragment.adapter.getData().size() == 1);
        assertTrue(texts(row(a, 0)).contains("晚安"));
        assertFalse(call("mood/user?phone=" + P).contains("早安"));

        click(a, 0, R.id.iv_share);
        ShareActivity s = open(a);
        assertTrue(texts(s.getWindow().getDecorView()).containsAll(Arrays.asList("晚安", "—— 小新")));
        RecyclerView images = s.findViewById(R.id.rv_image);
        // Let the image list lay out before its holders are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        images.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(icon(s.ivCard, R.drawable.icon_share_image3));
        s.findViewById(R.id.tv_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser intent does.
        Intent send = next(s).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("晚安 —— 小新", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A server call: GET, or a form POST when fields are given. */
    static String call(String path, String... form) {
        Request.Builder request = new Request.Builder().url(ApiModel.baseUrl + path);
        if (form.length > 0) {
            FormBody.Builder body = new FormBody.Builder();
            for (int i = 0; i < form.length; i += 2) {
                body.add(form[i], form[i + 1]);
            }
            request.post(body.build());
        }
        try {
            return new OkHttpClient().newCall(request.build()).execute().body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the main screen and taps its head icon, returning the activity that tap started.
     */
    static MyActivity my() throws Exception {
        MainActivity main = (MainActivity) launch();
        main.ivHead.performClick();
        return open(main);
    }

    /**
     * Goes through my(), taps the given tab and waits until the list fragment has its adapter, so
     * rows can be looked up at once.
     */
    static MyCollectActivity list(int tab) throws Exception {
        MyActivity m = my();
        m.findViewById(tab).performClick();
        MyCollectActivity a = open(m);
        waitFor(() -> a.fragment.adapter != null);
        return a;
    }

    /**
     * Robolectric removes the intent it returns, so each call gives the next started one and null
     * once none is left.
     */
    static Intent next(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    static View row(MyCollectActivity a, int pos) {
        // Idle first so pending adapter changes and layout are done; a row not laid out would give
        // a null holder here.
        shadowOf(Looper.getMainLooper()).idle();
        return a.fragment.rvMood.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void click(MyCollectActivity a, int pos, int icon) {
        row(a, pos).findViewById(icon).performClick();
        // Idle after the tap so work posted by the click handler has run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean icon(ImageView view, int res) {
        // Drawables from one resource share a constant state, so equal states mean the view shows
        // that resource.
        return view.getDrawable().getConstantState().equals(view.getContext().getDrawable(res).getConstantState());
    }
}
