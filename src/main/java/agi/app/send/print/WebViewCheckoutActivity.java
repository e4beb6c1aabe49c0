/*
 * Checkout screen that hosts the print order web pages. If the intent carries no draft, one is
 * loaded by id, and the web view client is installed only from the load callbacks, whether the
 * load succeeds or fails. The back key walks web history, or cancels the send and closes the
 * screen. Loading the checkout start URL opens sign-in under request code 0; its result either
 * reloads the page or closes the screen. When a page finishes, the thumbnail is rendered from the
 * loaded draft if storage access is granted, and otherwise injected from the draft's thumbnail
 * URL.
 */
package agi.app.send.print;

import agi.analytics.AnalyticsReporter;
import agi.analytics.Event.Screen;
import agi.apiclient.ServiceHelper;
import agi.apiclient.content.Draft;
import agi.apiclient.content.DraftLoader;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.AgiAppIntent.Action;
import agi.app.content.DraftDecorator;
import agi.app.helpers.UrlBuilder;
import agi.app.webview.WebViewActivity;
import app.util.Logger2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;

import com.google.inject.Inject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewCheckoutActivity extends WebViewActivity
{

	@Inject
	private UrlBuilder mUrlBuilder;

	@Inject
	private ActivityDelegate mActivityDelegate;

	DraftDecorator draftDecorator;
	private DraftLoader draftLoader;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Built from the intent, which may or may not already hold the draft.
		draftDecorator = new DraftDecorator(getIntent());
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		// A loaded draft is kept, so returning to the screen does not load it again.
		if (draftDecorator.getDraft() == null)
		{
			loadDraft();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		if (draftLoader != null)
		{
			// Stops an in-flight load; if the draft is still missing, onStart loads it again.
			draftLoader.cancel();
		}
	}

	@Override
	protected void trackScreen(AnalyticsReporter reporter)
	{
		super.trackScreen(reporter);
		reporter.sendScreen(Screen.WebViewCheckout);
	}

	protected void loadDraft()
	{
		draftLoader = new DraftLoader(new DraftUpdateCallback(this));
		draftLoader.loadDraft(getApplicationContext(), draftDecorator.getDraftId());
	}

	protected void onDraftLoaded(Draft draft)
	{
		// Clearing the loader marks that no load is in flight, so onStop has nothing to cancel.
		draftLoader = null;
		draftDecorator.setDraft(draft);
		configureWebView();
	}

	protected void onDraftLoadFailed()
	{
		draftLoader = null;
		Logger2.error("Draft load failed.");
		// The web view is set up even on failure; with no draft, onPageFinished takes the
		// injected-thumbnail path.
		configureWebView();
	}

	private void configureWebView()
	{
		getWebView().setWebViewClient(new PrintOrderWebViewClient(this, this, mUrlBuilder));
		getWebView().getSettings().setSaveFormData(false);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Leaves the screen when there is no history or navigation is blocked, first asking
			// the service to cancel the send at the URL from the intent.
			if (!getWebView().canGoBack() || isNavigationBlocked())
			{
				Uri cancelUrl = getIntent().getParcelableExtra("agi.app.extras.cancel_send_url");
				ServiceHelper.getInstance(getApplicationContext()).cancelSend(cancelUrl, new EmptyUriListener(this));
				mActivityDelegate.finish(this);
			}
			else
			{
				getWebView().goBack();
			}
			// The back key is always consumed here and never reaches the base class.
			handled = true;
		}
		else
		{
			handled = super.onKeyDown(keyCode, event);
		}
		return handled;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		finishActivity(requestCode);
		// Request code 0 is the sign-in started by handleCheckoutStart: success reloads pageUrl
		// unless navigation is blocked, and cancel closes the screen.
		if (resultCode == RESULT_OK && requestCode == 0)
		{
			if(!isNavigationBlocked()) {
				getWebView().loadUrl(pageUrl);
			}
		}
		else if (resultCode == RESULT_CANCELED && requestCode == 0)
		{
			mActivityDelegate.finish(this);
		}
	}

	@Override
	public void onPageStarted(String url)
	{
		super.onPageStarted(url);
		handleCheckoutStart(url);
	}

	@Override
	public void onPageFinished(String url)
	{
		super.onPageFinished(url);
		boolean permitted = ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED;
		// Rendering needs both the loaded draft and write access to external storage.
		if (draftDecorator.getDraft() != null && permitted)
		{
			new ThumbnailRenderTask(this).execute();
		}
		else
		{
			String thumbUrl = draftDecorator.getThumb();
			// Uses jQuery on the page to set the first image inside #pod-summary-thumb to the
			// thumbnail URL and make it visible.
			getWebView().loadUrl("javascript:(function(){$('#pod-summary-thumb img')[0].src='" + thumbUrl + "';" +
					"$('#pod-summary-thumb img')[0].style.visibility='visible';})()");
		}
	}

	final boolean handleCheckoutStart(String url)
	{
		boolean handled = true;
		// Returns true only for URLs starting with the checkout start prefix.
		if (url.startsWith("cardstore:///print/checkout/start"))
		{
			Intent intent = new Intent(AgiAppIntent.buildActionName(Action.VIEW_SIGNIN));
			intent.putExtra("agi.app.extras.timeout", true);
			mActivityDelegate.startActivityForResult(this, intent, 0);
		}
		else
		{
			handled = false;
		}
		return handled;
	}

	final void openOrderConfirmation(String orderId)
	{
		// The intent is built from a fresh decorator over the original intent, not from the one
		// that may hold the loaded draft.
		Intent intent = new DraftDecorator(getIntent()).intentFor(Action.VIEW_SEND_CONFIRMATION);

		if (orderId != null)
		{
			intent.putExtra("agi.app.extras.order_id", orderId);
		}
		mActivityDelegate.startActivity(this, intent);
	}

	final String parseOrderId(String url)
	{
		// Takes the first run of digits after /print/order/, so ".../print/order/12345?x=1" gives
		// "12345"; returns null when nothing matches.
		String regex = "/print/order/([0-9]+)";
		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(url);
		return matcher.find() ? matcher.group(1) : null;
	}
}
