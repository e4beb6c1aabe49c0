/*
 * Each get builds a new BillingManager from the injected context and the public key in the
 * config_iab_public_key string resource, wrapped in a BillingPurchaseManager.
 */
package agi.app.purchase;

import agi.app.R;
import app.util.BillingManager;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PurchaseManagerProvider implements Provider<PurchaseManager> {

    @Inject private Context mContext;
    
    @Override
    public PurchaseManager get() {
        BillingManager helper = new BillingManager(mContext, mContext.getString(R.string.config_iab_public_key));
        return new BillingPurchaseManager(helper);
    }

}
