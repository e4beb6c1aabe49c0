/*
 * Passes the catalog product's delivery methods to the send options screen; a null product shows
 * the options built from an empty list of method ids.
 */
package agi.app.send;

import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

class SendOptionsCatalogCallback extends CatalogCallbackAdapter {
  final SendOptionsActivity activity;

  SendOptionsCatalogCallback(SendOptionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSummary(Product3 productItem) {
    super.onItemSummary(productItem);

    if (productItem == null) {
      activity.showOptionsFor(null);
    } else {
      activity.showOptionsFor(productItem.getDeliveryMethods());
    }
  }
}
