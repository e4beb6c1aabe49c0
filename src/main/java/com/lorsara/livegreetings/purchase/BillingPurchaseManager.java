/*
 * Implements PurchaseManager by delegating every call to a single BillingManager. That manager is
 * created lazily on first use, with the in-app billing public key read from resources. Creation
 * reads mContext and mResources, so the injected fields must be populated before any method is
 * called.
 */
package com.lorsara.livegreetings.purchase;

import app.util.BillingListener;
import app.util.BillingManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.lorsara.livegreetings.R;
import com.android.vending.billing.util.Purchase;
import com.google.inject.Inject;

import java.util.List;

public class BillingPurchaseManager implements PurchaseManager {
	@Inject Context mContext;
	@Inject Resources mResources;
	
	private BillingManager billingHelper;

	/**
	 * Every public method goes through this getter, so whichever is called first creates the
	 * helper and later calls reuse the same instance.
	 */
	private BillingManager getBillingHelper() {
		if (billingHelper == null) {
			billingHelper = new BillingManager(mContext, mResources.getString(R.string.config_iab_public_key));
		}
		return billingHelper;
	}

	@Override
	public void addListener(BillingListener listener) {
		getBillingHelper().addListener(listener);
	}

	@Override
	public void removeListener(BillingListener listener) {
		getBillingHelper().removeListener(listener);
	}

	@Override
	public void queryInventory(List<String> skus) {
		getBillingHelper().queryInventory(skus);
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return getBillingHelper().handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void consumePurchase(Purchase purchase) {
		getBillingHelper().consume(purchase);
	}

	@Override
	public Purchase getPurchase(String sku) {
		return getBillingHelper().getPurchase(sku);
	}

	@Override
	public void launchPurchase(Activity activity, String sku) {
		getBillingHelper().launchPurchaseFlow(activity, sku);
	}
}
