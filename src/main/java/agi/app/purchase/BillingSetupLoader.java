/*
 * Hands a PurchaseManager to a callback once setup has finished, and remembers that it finished so
 * later loads answer at once.
 */
package agi.app.purchase;

import app.util.BillingListener;

public class BillingSetupLoader implements PurchaseManagerLoader {
    
    final PurchaseManager manager;
    boolean loaded = false;
    
    public BillingSetupLoader(PurchaseManager manager) {
        this.manager = manager;
    }
    
    @Override
    public void load(PurchaseManagerCallback callback) {
        if (loaded) {
            callback.onReady(manager);
        } else {
            // SetupCompleteListener sets loaded and calls onReady; each load made before that adds
            // another listener.
            BillingListener listener = new SetupCompleteListener(this, callback);
            manager.addListener(listener);
            manager.dispose();
        }
    }
    
}
