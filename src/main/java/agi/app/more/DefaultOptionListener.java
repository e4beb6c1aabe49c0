package agi.app.more;

import agi.app.helpers.SignInTracker;

class DefaultOptionListener implements AuthenticatedOptionListener {
	final MoreActivity activity;

	DefaultOptionListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAccountRequired(MoreOption option) {
		// remember the option to open it once user signs in
		activity.pendingOption = option;
		activity.startSignIn();
	}

	@Override
	public boolean isCredentialsExpired() {
		// True when the sign-in has expired, which makes OptionClickListener start sign-in.
		return SignInTracker.isSignInExpired(activity);
	}
}
