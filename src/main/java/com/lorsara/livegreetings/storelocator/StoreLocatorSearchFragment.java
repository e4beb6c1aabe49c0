/*
 * Subclass of the agi search fragment that only adds a factory storing the button visibility under
 * the showSearch argument key.
 */
package com.lorsara.livegreetings.storelocator;

import android.os.Bundle;

public class StoreLocatorSearchFragment extends agi.app.storelocator.StoreLocatorSearchFragment {

	public static StoreLocatorSearchFragment newInstance(boolean buttonVisible) {
		Bundle args = new Bundle();
		StoreLocatorSearchFragment fragment = new StoreLocatorSearchFragment();
		args.putBoolean("showSearch", buttonVisible);
		fragment.setArguments(args);
		return fragment;
    }
	
}
