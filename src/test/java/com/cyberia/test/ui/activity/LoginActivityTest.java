/*
 * Tests the login screen, reached by trying to add a mood while logged out. It follows a new phone
 * through requesting a code, reading it back from the server, logging in, posting a mood and
 * finding it in the feed and calendar. It also covers button enabling by input length, the code
 * button's checks and countdown, the order of login checks, server and network failures, and the
 * agreement links.
 */
package com.cyberia.test.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyberia.test.AppTest;
import com.cyberia.test.MainActivity;
import com.cyberia.test.ui.fragment.CalendarFragment;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.mood.calendar.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.cyberia.test.ui.fragment.CalendarFragmentTest.addMood;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

public class LoginActivityTest extends AppTest {
    static final String PHONE = "13912341111";

    /**
     * Tapping add-mood while logged out starts LoginActivity, which open then builds.
     */
    LoginActivity screen() throws Exception {
        MainActivity main = (MainActivity) launch();
        addMood(main);
        return open(main);
    }

    static String pref(String key) {
        return SharepreferenceUtils.getInfo(key, RuntimeEnvironment.getApplication());
    }

    /** Taps the view and returns the toast it shows at once, or null. */
    static String tap(View view) {
        // Resets the toasts so that an earlier step's toast cannot pass as this click's. A null
        // result therefore means the click showed none.
        ShadowToast.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return getTextOfLatestToast();
    }

    /**
     * Searches depth first in child order and returns the first TextView whose text matches
     * exactly, or null.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newPhoneLogsInPostsAMoodAndFindsIt() throws Exception {
        MainActivity main = (MainActivity) launch();
        addMood(main);
        LoginActivity login = open(main);
        login.etPhone.setText(PHONE);
        tap(login.tvGetCode);
        // Polls until the server holds a code for the phone, then types that code in.
        waitFor(() -> server.codeOf(PHONE) != null);
        login.etCode.setText(server.codeOf(PHONE));
        // Ticks the agreement box, which login requires, as loginChecksInputInOrder shows.
        login.checkbox.performClick();
        assertTrue(login.btLogin.isClickable());
        login.btLogin.performClick();
        waitFor(login::isFinishing);
        assertEquals("登录成功", getTextOfLatestToast());
        assertEquals(PHONE, pref("phone"));
        // A new phone gets a name made of 用户 and its last four digits, 1111 here, and the server's
        // head.png as its head image.
        assertEquals("用户1111", pref("userName"));
        assertEquals(server.baseUrl() + "head.png", pref("headImage"));

        // Now that the user is logged in, addMood returns the page whose dialog takes the mood
        // text.
        CalendarFragment page = addMood(main);
        ((TextView) page.dialog.findViewById(R.id.tv_content)).setText("新用户的第一句");
        page.dialog.findViewById(R.id.iv_add_mood).performClick();
        waitFor(() -> !page.dialog.isShowing());
        assertEquals("发布成功", getTextOfLatestToast());

        // A fresh launch reloads the feed, which must include the new mood. The calendar opened
        // from that feed must show it too.
        MainActivity feed = (MainActivity) launch();
        waitFor(() -> texts(feed.rvMood).contains("新用户的第一句"));
        feed.findViewById(R.id.iv_calendar).performClick();
        Activity calendar = open(feed);
        waitFor(() -> texts(calendar.getWindow().getDecorView()).contains("新用户的第一句"));
    }

    @Test
    public void buttonsEnableByLengths() throws Exception {
        LoginActivity login = screen();
        // With both fields empty, neither button is clickable.
        assertFalse(login.tvGetCode.isClickable() || login.btLogin.isClickable());
        login.etPhone.setText(PHONE);
        assertTrue(login.tvGetCode.isClickable());
        // A five-digit code keeps login disabled, and six digits enable it.
        login.etCode.setText("12345");
        assertFalse(login.btLogin.isClickable());
        login.etCode.setText("123456");
        assertTrue(login.btLogin.isClickable());
        // A ten-digit phone disables both buttons again. Enabling follows the current lengths
        // after every change.
        login.etPhone.setText("1391234111");
        assertFalse(login.tvGetCode.isClickable() || login.btLogin.isClickable());
        login.etPhone.setText(PHONE);
        assertTrue(login.tvGetCode.isClickable());
    }

    @Test
    public void getCodeChecksNumberThenCountsDown() throws Exception {
        LoginActivity login = screen();
        // These checks run before any request: an empty phone, a ten-digit one, then an
        // eleven-digit number starting with 12. None of them sends a code to the server.
        assertEquals("手机号不能为空", tap(login.tvGetCode));
        login.etPhone.setText("1391234111");
        assertEquals("请输入正确的手机号", tap(login.tvGetCode));
        login.etPhone.setText("12912341111");
        assertEquals("请输入正确的手机号", tap(login.tvGetCode));
        assertEquals("获取验证码", login.tvGetCode.getText().toString());
        assertNull(server.codeOf("12912341111"));

        login.etPhone.setText(PHONE);
        tap(login.tvGetCode);
        waitFor(() -> "验证码已发送".equals(getTextOfLatestToast()));
        assertTrue(server.codeOf(PHONE) != null);
        // The countdown may already have ticked once, so it shows 60 or 59.
        assertTrue(login.tvGetCode.getText().toString().matches("(60|59) 秒后可重新发送"));
        // Changing the phone to an invalid number and back must not re-enable the button while the
        // countdown runs.
        login.etPhone.setText("1391234111");
        login.etPhone.setText(PHONE);
        assertFalse(login.tvGetCode.isClickable());
        // Advances the looper clock past the countdown without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", login.tvGetCode.getText().toString());
        assertTrue(login.tvGetCode.isClickable());
    }

    @Test
    public void loginChecksInputInOrder() throws Exception {
        LoginActivity login = screen();
        login.etPhone.setText(PHONE);
        login.etCode.setText("123456");
        // Even with valid lengths, the agreement box is checked first.
        assertEquals("请先勾选隐私协议", tap(login.btLogin));
        login.checkbox.performClick();
        login.etPhone.setText("");
        assertEquals("手机号不能为空", tap(login.btLogin));
        login.etPhone.setText("1391234111");
        login.etCode.setText("");
        assertEquals("验证码不能为空", tap(login.btLogin));
        login.etCode.setText("12345");
        // Both phone and code are wrong here, and the phone message comes first.
        assertEquals("请输入正确的手机号", tap(login.btLogin));
        login.etPhone.setText(PHONE);
        assertEquals("请输入正确的验证码", tap(login.btLogin));
    }

    @Test
    public void loginShowsServerMessageOrNetworkFailure() throws Exception {
        LoginActivity login = screen();
        login.etPhone.setText(PHONE);
        login.etCode.setText("000000");
        login.checkbox.performClick();
        login.btLogin.performClick();
        // The server rejects code 000000 and its message is shown as the toast. The screen stays
        // open and the phone preference stays empty.
        waitFor(() -> "验证码错误".equals(getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", pref("phone"));
        // With the server stopped, the same login fails and the app shows its network error toast.
        server.stop();
        login.btLogin.performClick();
        waitFor(() -> "网络异常".equals(getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void agreementLinksOpenTheirTexts() throws Exception {
        LoginActivity login = screen();
        String[][] pages = {{"《用户协议》", "用户协议"}, {"《隐私政策》", "隐私政策"}};
        int[] texts = {R.string.agreement_text, R.string.privacy_text};
        for (int i = 0; i < 2; i++) {
            // The link texts include the 《》 brackets. Each link opens a page whose title and
            // content match the titles and string resources above.
            find(login.getWindow().getDecorView(), pages[i][0]).performClick();
            Activity page = open(login);
            assertEquals(pages[i][1], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        }
    }
}
