/*
 * Receives the result of a purchase broadcast; the product may be null.
 */
package agi.app.purchase;

public interface PurchaseCallback {
    
    public void onPurchased(Product product);
    public void onPurchaseFailed(Product product);

}
