/*
 * Actions a purchase options dialog forwards: show details, buy a sku, restore purchases.
 */
package agi.app.purchase;

public interface PurchaseOptionsDelegate {
    void showDetails(String sku);
    void purchase(String sku);
    void restorePurchases();
}
