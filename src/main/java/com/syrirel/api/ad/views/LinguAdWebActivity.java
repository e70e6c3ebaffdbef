/*
 * Opens a web page in a full-screen WebView, taking the address and an optional title from the
 * intent extras "web_link" and "web_title". The WebView stays hidden behind a progress bar until
 * loading reports 100, and then the two are swapped. Links that do not start with "http" go to
 * another app through a browsable VIEW intent. Download requests may be opened in a browser,
 * depending on the downloadHandled flag. The hardware back key walks the page history before
 * closing the screen.
 */
package com.syrirel.api.ad.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import android.support.v4.app.FragmentActivity;

import com.syrirel.api.ad.R;

public class LinguAdWebActivity extends FragmentActivity {
    public String webTitle;
    public LinguAdToolBarView toolBarView;
    public WebView webView;
    public ProgressBar progressBar;
    // Downloads open in a browser only when this is set; the first download request only sets it
    public boolean downloadHandled;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        toolBarView = findViewById(R.id.activity_lingu_ad_web_toolbar);
        webView = findViewById(R.id.activity_lingu_web_container);
        progressBar = findViewById(R.id.activity_lingu_web_progress);
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        webTitle = getIntent().getStringExtra("web_title");
        if (webTitle != null) {
            // Titles longer than six characters are cut; for example "Weather today" (13
            // characters) becomes "Weathe...". A missing title leaves the toolbar title as it was.
            if (webTitle.length() > 6) {
                webTitle = webTitle.substring(0, 6) + "...";
            }
            toolBarView.setWebTitle(webTitle);
            toolBarView.setTitleVisibility(View.VISIBLE);
        }

        String linkUrl = getIntent().getStringExtra("web_link");
        webView.loadUrl(linkUrl);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // progressBar is nulled in onDestroy, so progress callbacks that arrive after that
                // return early.
                if (progressBar == null) {
                    return;
                }
                // The WebView becomes visible only at 100; until then only the bar moves.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // The webViewClient field is set by its initializer before onCreate runs, so it is not
        // null here.
        webView.setWebViewClient(webViewClient);
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The app cache is limited to 16 MiB (16 * 1024 * 1024 bytes) and stored in the app's
        // private cache directory.
        settings.setAppCacheMaxSize(16 * 1024 * 1024);
        String appCacheDir = this.getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        settings.setAppCacheEnabled(true);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (downloadHandled) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(uri);
                    startActivity(intent);
                }
                // The flag is set after every request, so of two downloads in a row only the
                // second opens a browser.
                downloadHandled = true;
            }
        });
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages cannot read local files through file URLs.
        settings.setAllowFileAccess(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setLoadsImagesAutomatically(true);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        settings.setSupportZoom(true);
        settings.setDatabaseEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");

        toolBarView.setOnADToolbarClickListener(new LinguAdToolBarView.ADToolbarClickListener() {
            @Override
            public void onBackClick(View view) {
                LinguAdWebActivity.this.finish();
            }

        });
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        // Returning false lets the WebView load the URL itself. The prefix test also matches
        // "https", so those stay in the page too.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Non-http links are handed to another app
            if (!url.startsWith("http")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // Clearing the component and selector means the intent is resolved only by its
                    // data and browsable category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    LinguAdWebActivity.this.startActivity(intent);
                    // A handoff to another app resets the flag, so the next download request only
                    // sets it again.
                    downloadHandled = false;
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
        progressBar = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through the WebView history first; only when there is none does the key go to
        // the activity, which closes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
