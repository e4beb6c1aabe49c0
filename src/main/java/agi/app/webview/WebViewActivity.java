package agi.app.webview;

import agi.analytics.AnalyticsReporter;
import agi.app.AGIActivity;
import agi.app.R;
import app.util.NetworkUtil;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * Shows the page named by the intent's url extra. A subclass may load its intent itself in
 * onCreate; otherwise the intent is loaded once onCreate is done.
 */
public class WebViewActivity extends AGIActivity implements WebViewDelegate {
    protected WebView webView;
    protected String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view);
        webView = (WebView) findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new BaseWebViewClient(this, mUrlBuilder));

        String title = getIntent().getStringExtra("agi.app.extras.extras.web_view_title");
        if (title != null) {
            int titleId = getResources().getIdentifier(title, "string", getPackageName());
            setTitle(titleId != 0 ? getString(titleId) : title);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (pageUrl == null) {
            loadIntent(getIntent());
        }
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Loads the intent's url extra, first removing all cookies when the remove_cookies extra is
     * set.
     */
    public void loadIntent(Intent intent) {
        if (intent.getBooleanExtra("agi.app.extras.remove_cookies", false)) {
            CookieManager.getInstance().removeAllCookie();
        }
        pageUrl = intent.getStringExtra("agi.app.extras.url");
        if (pageUrl != null) {
            webView.loadUrl(pageUrl);
        }
    }

    @Override
    public boolean isNavigationBlocked() {
        return !NetworkUtil.isNetworkAvailable(this);
    }

    @Override
    protected void onReporterAttached(AnalyticsReporter reporter) {
        super.onReporterAttached(reporter);
        trackScreen(reporter);
    }

    /**
     * Reports the page's reporting name from the intent, when there is one.
     */
    protected void trackScreen(AnalyticsReporter reporter) {
        String reporting = getIntent().getStringExtra("agi.app.extras.reporting");
        if (!TextUtils.isEmpty(reporting)) {
            reporter.trackCategory(reporting);
        }
    }

    protected void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public void onPageStarted(String url) {
    }

    /**
     * Without a title extra, the page's own title is shown.
     */
    @Override
    public void onPageFinished(String url) {
        if (!getIntent().hasExtra("agi.app.extras.extras.web_view_title")) {
            setActionBarTitle(webView.getTitle());
        }
    }
}
