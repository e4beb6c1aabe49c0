/*
 * Handles a failed Volley content download by logging the trace and passing an empty string on,
 * which holds no content tag, so no page is identified.
 */
package agi.app.homemarketing;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ContentErrorListener implements Response.ErrorListener {
	final DownloadHomeMarketingWebviewContentFragment fragment;

	ContentErrorListener(DownloadHomeMarketingWebviewContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		error.printStackTrace();

		fragment.handleContent("");
	}
}
