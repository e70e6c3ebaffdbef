/*
 * Opens the ad page with a fixed link through Robolectric and drives its WebView callbacks, key
 * handling and toolbar directly, reading results from the views and from the shadows of the
 * WebView and the activity.
 */
package com.syrirel.api.ad.views;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.syrirel.api.ad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ad landing page's rules: the title cut, the page shown at 100, back through the history,
 * the toolbar's back, and non-http links handed to another app.
 */
@RunWith(RobolectricTestRunner.class)
public class LinguAdWebActivityTest {

    /**
     * web_link and web_title are the extras the page reads; setup() takes the activity through
     * create, start and resume.
     */
    private LinguAdWebActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LinguAdWebActivity.class)
                .putExtra("web_link", "http://localhost/landing?ad=1").putExtra("web_title", title);
        return Robolectric.buildActivity(LinguAdWebActivity.class, intent).setup().get();
    }

    @Test
    public void titleIsCutToSixCharacters() {
        LinguAdWebActivity page = open("Holiday deals");
        // Holiday deals has 13 characters, so it becomes its first six, Holida, plus "...". The
        // six-character Chinese title is kept whole, and a null title hides the view.
        assertEquals("Holida...", page.toolBarView.titleView.getText().toString());
        assertEquals(View.VISIBLE, page.toolBarView.titleView.getVisibility());
        assertEquals("冬日暖心好物", open("冬日暖心好物").toolBarView.titleView.getText().toString());
        assertEquals(View.INVISIBLE, open(null).toolBarView.titleView.getVisibility());
    }

    @Test
    public void pageShowsAtProgress100() {
        LinguAdWebActivity page = open(null);
        WebView web = page.webView;
        assertEquals("http://localhost/landing?ad=1", shadowOf(web).getLastLoadedUrl());
        // Below 100 the WebView stays hidden while the bar shows the progress; at 100 the page
        // appears and the bar goes.
        web.getWebChromeClient().onProgressChanged(web, 99);
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(99, page.progressBar.getProgress());
        web.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, page.progressBar.getVisibility());
    }

    @Test
    public void backWalksHistoryThenToolbarBackCloses() {
        LinguAdWebActivity page = open(null);
        // With history to go back to, the back key is consumed and walks back once without closing
        // the page.
        shadowOf(page.webView).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        page.toolBarView.findViewById(R.id.lingu_ad_toolbar_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void nonHttpLinkGoesToAnotherApp() {
        LinguAdWebActivity page = open(null);
        WebView web = page.webView;
        // http links return false, so the WebView loads them itself; other schemes return true and
        // start an ACTION_VIEW intent on the link.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://localhost/next"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("weixin://dl/business", intent.getDataString());
    }
}
