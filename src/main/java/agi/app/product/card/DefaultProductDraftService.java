/*
 * Creates cards for callers. createCard builds one from a catalog product through CardBuilder and
 * reports back asynchronously through a ProductLoadCallback, while createPageImageCard wraps page
 * image data and reports at once. Both read the base URL from the application object, which must
 * implement ApiEnvironment or the cast throws ClassCastException.
 */
package agi.app.product.card;

import agi.apiclient.ApiEnvironment;
import agi.app.product.PageImageRenderableCard;
import agi.client.catalog.Product3;

import android.content.Context;
import android.graphics.RectF;

import com.google.inject.Inject;

import java.util.List;

/**
 * Given a catalog product, this class can produce a card with page layout data, drawable contents, and user interaction.
 */
public class DefaultProductDraftService implements ProductDraftService {

  /**
   * Application context.
   */
  private final Context context;

  /*
   * Main constructor.
   * @param context the current instance's context
   */
  @Inject
  public DefaultProductDraftService(Context context) {
    this.context = context;
  }

  @Override
  public void createCard(Product3 product, CardResultCallback resultCallback) {
    // A null main SVG makes the build task download it from the product's package URL.
    createCard(product, resultCallback, null);
  }

  @Override
  public void createCard(Product3 product, CardResultCallback resultCallback, String mainSvg) {
    ApiEnvironment env = (ApiEnvironment) context.getApplicationContext();
    CardBuilder builder =
        new CardBuilder(context, product, env.getBaseUrl(), mainSvg);
    ProductLoadCallback loadCallback = new ProductLoadCallback(this, resultCallback);
    builder.load(loadCallback);
  }

  @Override
  public void createPageImageCard(List<String> data, CardResultCallback resultCallback, long modificationTime) {
    ApiEnvironment env = (ApiEnvironment) context.getApplicationContext();
    // This is the same default size CardBuilder falls back to for SVGs that declare no dimensions.
    RectF bounds = new RectF(0, 0, 1560, 2160);
    PageImageRenderableCard card = new PageImageRenderableCard(data, context, bounds,
        modificationTime, env.getBaseUrl());
    if (card != null) {
      // Delivered on the calling thread before this method returns.
      resultCallback.onCardReady(card);
    }
  }
}
