/*
 * Carries a chosen catalog product through the event manager with its spinner position, or -1 when
 * none is given; the position counts the header row, so the first product is 1.
 */
package agi.app.actionbar;

import agi.client.catalog.Product2;

public class CatalogNavigationEvent extends NavigationEvent {

  private Product2 catalogItem;

  public CatalogNavigationEvent(Product2 catalogItem) {
    this(catalogItem, -1);
  }
  public CatalogNavigationEvent(Product2 catalogItem, int position) {
    this.catalogItem = catalogItem;
    this.position = position;
  }

  public Product2 getItem() {
    return catalogItem;
  }
}
