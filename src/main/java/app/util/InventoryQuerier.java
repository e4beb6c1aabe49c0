/*
 * Single-method contract for anything that can start an inventory query.
 */
package app.util;

public interface InventoryQuerier {
    public void queryInventory();
}
