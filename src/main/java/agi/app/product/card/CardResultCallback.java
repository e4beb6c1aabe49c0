package agi.app.product.card;

import agi.app.product.RenderableCard;

/**
 * Contract for delivering a completed RenderableCard asynchronously from a draft service.
 *
 */
public interface CardResultCallback {
  public void onCardReady(RenderableCard card);
  /**
   * May be called from the background thread as well as the main thread.
   */
  public void onError(String message);
}
