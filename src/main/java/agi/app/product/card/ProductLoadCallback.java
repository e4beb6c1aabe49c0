/*
 * Adapts CardBuilder's ProductCallback to a CardResultCallback. A product is cast to
 * RenderableCard and passed to onCardReady, while a null product or any text message goes to
 * onError.
 */
package agi.app.product.card;

import agi.app.product.RenderableCard;
import agi.product.RenderableProduct;
import agi.product.callback.ProductCallback;

/**
 * Forwards a loaded product, or an error message, to a card result callback.
 *
 */
class ProductLoadCallback implements ProductCallback {
  final DefaultProductDraftService service;
  final CardResultCallback callback;

  ProductLoadCallback(DefaultProductDraftService service, CardResultCallback callback) {
    this.service = service;
    this.callback = callback;
  }

  @Override
  public void handleProduct(RenderableProduct product) {
    if (product != null) {
      // A product that is not a RenderableCard throws ClassCastException here.
      callback.onCardReady((RenderableCard)product);
    } else {
      handleText("Could not load renderable product.");
    }
  }

  @Override
  public void handleText(String msg) {
    callback.onError(msg);
  }
}
