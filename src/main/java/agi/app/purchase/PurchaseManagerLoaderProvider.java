/*
 * Each get wraps a newly provided PurchaseManager in a new BillingSetupLoader, so no loader's
 * loaded flag carries over to the next.
 */
package agi.app.purchase;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class PurchaseManagerLoaderProvider implements Provider<PurchaseManagerLoader> {

    @Inject
    private Provider<PurchaseManager> mInAppBillingProvider;
    
    @Override
    public PurchaseManagerLoader get() {
        return new BillingSetupLoader(mInAppBillingProvider.get());
    }
    
}
