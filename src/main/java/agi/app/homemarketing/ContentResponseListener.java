/*
 * Handles a successful Volley download by passing the response body to the owning fragment's
 * handleContent, where the page id is parsed.
 */
package agi.app.homemarketing;

import com.android.volley.Response;

class ContentResponseListener implements Response.Listener<String> {
	final DownloadHomeMarketingWebviewContentFragment fragment;

	ContentResponseListener(DownloadHomeMarketingWebviewContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResponse(String aContent) {
		fragment.handleContent(aContent);
	}
}
