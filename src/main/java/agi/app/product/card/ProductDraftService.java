package agi.app.product.card;

import agi.client.catalog.Product3;

import java.util.List;

/**
 * Defines the behavior contract for delivering a {@link agi.product.RenderableProduct} card given 
 * a {@link agi.client.catalog.Product3} instance.
 */
public interface ProductDraftService {

  /**
   * Create a RenderableCard instance asynchronously.
   *
   * @param product to load
   * @param resultCallback to deliver with loaded <code>RenderableCard</code>
   */
  void createCard(Product3 product, CardResultCallback resultCallback);

  /**
   * Create a RenderableCard instance asynchronously.
   *
   * @param product to load
   * @param resultCallback to deliver with loaded <code>RenderableCard</code>
   * @param mainSvg main SVG content to use instead of downloading it, or null
   */
  void createCard(Product3 product, CardResultCallback resultCallback, String mainSvg);

  /**
   * Create a RenderableCard instance from page image data.
   *
   * @param data page images of the card
   * @param callback to deliver the created <code>RenderableCard</code>
   * @param modificationTime last modification time of the card
   */
  void createPageImageCard(List<String> data, CardResultCallback callback, long modificationTime);
}
