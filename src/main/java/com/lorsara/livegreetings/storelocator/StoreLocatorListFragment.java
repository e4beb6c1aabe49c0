package com.lorsara.livegreetings.storelocator;

import android.os.Bundle;

import com.lorsara.livegreetings.R;

public class StoreLocatorListFragment extends
        agi.app.storelocator.StoreLocatorListFragment {

	public static StoreLocatorListFragment newInstance(String postalCode, boolean buttonVisible) {
		Bundle args = new Bundle();
		StoreLocatorListFragment fragment = new StoreLocatorListFragment();
		// Using setArguments lets the values survive the framework recreating the fragment.
		args.putString("postalCode", postalCode);
		args.putBoolean("showSearch", buttonVisible);
		fragment.setArguments(args);
		return fragment;
    }
	
	@Override
	public int[] getItemViewIds() {
		// Entries are positional against Store.getKeys(), so reordering them moves fields into
		// other views; the zeros hold location, miles and address.
		return new int[] { 0, 0, 0, R.id.textStoreName, R.id.textStoreAddress, R.id.textStoreCity,
				R.id.textStoreState, R.id.textStorePostalCode };
	}
	
}
