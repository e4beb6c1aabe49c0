/*
 * WebView client for the authorization page. It shows the activity's progress bar while a page
 * loads and checks every loaded resource against the callback host. When a resource matches, it
 * ends the activity with the oauth_verifier query value as its result, or cancels if that value is
 * absent.
 */
package agi.twitter.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AuthWebViewClient extends WebViewClient {
	final TwitterAuthorizationActivity activity;

	AuthWebViewClient(final TwitterAuthorizationActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setIndeterminate(true);
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		Uri uri = Uri.parse(url);

		// The host comparison ignores case, and a URL without a host never matches. Example: a
		// resource on the callback host with oauth_verifier=abc gives RESULT_OK carrying abc under
		// OAUTH_VERIFIER.
		if (uri.getHost() != null && uri.getHost().equalsIgnoreCase(activity.callbackHost)) {
			view.setVisibility(WebView.INVISIBLE);

			String oauthVerifier = uri.getQueryParameter("oauth_verifier");
			if (oauthVerifier != null) {
				activity.setResult(Activity.RESULT_OK, new Intent().putExtra(AuthConstants.PARAM_OAUTH_VERIFIER, oauthVerifier));
			} else {
				activity.setResult(Activity.RESULT_CANCELED, new Intent());
			}

			// Loading stops and the view is already hidden, so the callback page itself is not
			// shown before the activity finishes.
			view.stopLoading();
			activity.mActivityDelegate.finish(this.activity);
		} else {
			super.onLoadResource(view, url);
		}
	}
}
