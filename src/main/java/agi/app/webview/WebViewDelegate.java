package agi.app.webview;

/**
 * Receives the page events of a {@link BaseWebViewClient}.
 */
public interface WebViewDelegate {
    void onPageStarted(String url);

    void onPageFinished(String url);

    boolean isNavigationBlocked();
}
