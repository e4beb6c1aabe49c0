package agi.app;

import com.google.inject.Provider;

public class AppFragmentProvider implements Provider<AppFragment> {

	@Override
	public AppFragment get() {
		// Returning null makes AGIActivity.startRefresh add no fragment.
		return null;  // no fragment by default
	}

}
