/*
 * Activity that shows the Twitter sign-in page in a WebView, taking the URL from the AUTH_URL
 * intent extra. It hands the verifier back to its caller through the result that AuthWebViewClient
 * sets. It takes the callback host from the same callback URL resource that TwitterManager passes
 * to Twitter, so the client can spot the redirect.
 */
package agi.twitter.auth;

import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.R;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.google.inject.Inject;

public class TwitterAuthorizationActivity extends AGIActivity {
	String callbackHost;
	ProgressBar progressBar;
	
	/**
	 * Injected by Guice; AuthWebViewClient finishes the activity through this delegate.
	 */
	@Inject
	ActivityDelegate mActivityDelegate;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twitter_authorization);

		// extract auth url
		Intent intent = getIntent();
		String authUrl = intent.getStringExtra(AuthConstants.PARAM_AUTH_URL);

		// view setup
		WebView webView = (WebView) findViewById(R.id.webview_twitter);
		webView.setWebViewClient(new AuthWebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.requestFocus(View.FOCUS_DOWN);

		// get host for later
		Resources res = getResources();
		String callbackUrl = res
				.getString(R.string.config_twitter_app_callback_url);
		Uri callbackUri = Uri.parse(callbackUrl);
		// Stored for AuthWebViewClient, which compares the host of each loaded resource with it.
		callbackHost = callbackUri.getHost();
		
		progressBar = (ProgressBar) findViewById(R.id.webview_twitter_progressbar);

		// load auth url
		if (authUrl != null) {
			// Loading starts last, after callbackHost and progressBar are set, because the client
			// reads both in its callbacks. With no AUTH_URL extra nothing loads and the activity
			// stays open.
			webView.loadUrl(authUrl);
		}
	}
}
