/*
 * Handles a button of the password-expired fragment's dialog by building the forgot-password page
 * intent from the fragment's URL builder, reporting that screen, and starting it from the
 * fragment.
 */
package agi.app.account;

import agi.analytics.Event;
import agi.app.helpers.UrlBuilder.WebViewPage;

import android.content.DialogInterface;
import android.content.Intent;

class ForgotPasswordClickListener2 implements DialogInterface.OnClickListener {

	final PasswordExpiredDialogFragment fragment;

	ForgotPasswordClickListener2(PasswordExpiredDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent resetPassword = fragment.mUrlBuilder
				.buildPageIntent(WebViewPage.FORGOT_YOUR_PASSWORD);
		fragment.mReporter.sendScreen(Event.Screen.WebViewPassword);
		fragment.startActivity(resetPassword);
	}
	
}
