/*
 * Forwards WebView page events to a WebViewDelegate and lets the delegate veto navigation. Load
 * errors are passed on only when the delegate also implements WebViewCallback.
 */
package agi.app.webview;

import agi.app.helpers.UrlBuilder;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Passes page events to the delegate and keeps the web view from navigating while the delegate
 * blocks navigation.
 */
public class BaseWebViewClient extends WebViewClient {
    protected final WebViewDelegate delegate;
    protected final UrlBuilder urlBuilder;

    public BaseWebViewClient(WebViewDelegate delegate, UrlBuilder urlBuilder) {
        this.delegate = delegate;
        this.urlBuilder = urlBuilder;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps the WebView from loading the URL. With WebViewActivity, links do
        // nothing while no network is available.
        return delegate.isNavigationBlocked();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        delegate.onPageStarted(url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        delegate.onPageFinished(url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Delegates that do not implement WebViewCallback get no error notice.
        if (delegate instanceof WebViewCallback) {
            ((WebViewCallback) delegate).onPageLoadFailed(failingUrl);
        }
    }
}
