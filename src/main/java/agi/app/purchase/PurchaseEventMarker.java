/*
 * Empty interface; it declares no methods for implementers to provide.
 */
package agi.app.purchase;

public interface PurchaseEventMarker {

    
}
