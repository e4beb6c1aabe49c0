/*
 * Receives a PurchaseManager once a loader has it ready for use.
 */
package agi.app.purchase;

public interface PurchaseManagerCallback {

    public void onReady(PurchaseManager manager);
    
}
