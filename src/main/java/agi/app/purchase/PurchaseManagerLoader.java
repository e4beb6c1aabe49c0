/*
 * Delivers a PurchaseManager to a callback, possibly after asynchronous setup.
 */
package agi.app.purchase;

public interface PurchaseManagerLoader {
    
    public void load(PurchaseManagerCallback callback);

}
