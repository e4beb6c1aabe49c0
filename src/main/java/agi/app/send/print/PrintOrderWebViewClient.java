/*
 * WebView client for print checkout that catches the order URL and checkout-start URLs before
 * falling back to the base client.
 */
package agi.app.send.print;

import agi.app.helpers.UrlBuilder;
import agi.app.webview.BaseWebViewClient;
import agi.app.webview.WebViewDelegate;

import android.webkit.WebView;

class PrintOrderWebViewClient extends BaseWebViewClient {
    final WebViewCheckoutActivity activity;

    PrintOrderWebViewClient(WebViewCheckoutActivity activity, WebViewDelegate webViewDelegate, UrlBuilder urlBuilder) {
        super(webViewDelegate, urlBuilder);
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        boolean result = true;

        if (url.startsWith("cardstore:///print/order")) {
            // Print order URL: hand the order id to the confirmation screen
            String orderId = activity.parseOrderId(url);
            activity.openOrderConfirmation(orderId);
        } else if (!activity.handleCheckoutStart(url)) {
            result = super.shouldOverrideUrlLoading(webView, url);
        }

        return result;
    }
}
