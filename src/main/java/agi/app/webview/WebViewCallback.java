package agi.app.webview;

/**
 * Implemented by a web screen that handles a page that fails to load.
 */
public interface WebViewCallback {
    void onPageLoadFailed(String url);
}
