package agi.app.homemarketing;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class CloseUrlWebViewClient extends WebViewClient {
	final HomeMarketingWebviewDialogFragment fragment;

	CloseUrlWebViewClient(HomeMarketingWebviewDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result = false;
		if (url.contains("agiapp://close")) {
			fragment.delegate.onClose();
			fragment.dismiss();

			result = true;
		}

		return result;
	}
}
