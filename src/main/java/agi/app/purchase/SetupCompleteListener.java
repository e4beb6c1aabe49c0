/*
 * One-shot listener for BillingSetupLoader: when setup finishes it marks the loader loaded,
 * unregisters itself, then hands over the manager.
 */
package agi.app.purchase;

import app.util.BillingListenerAdapter;

class SetupCompleteListener extends BillingListenerAdapter {
    
    final BillingSetupLoader loader;
    final PurchaseManagerCallback callback;
    
    SetupCompleteListener(BillingSetupLoader loader, PurchaseManagerCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onSetupFinished(boolean success) {
        // The success flag is not read; both outcomes mark the loader loaded and call onReady.
        loader.loaded = true;
        loader.manager.removeListener(this);
        callback.onReady(loader.manager);
    }
    
}
