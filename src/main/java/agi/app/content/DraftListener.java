package agi.app.content;

/**
 * Simple listener for passing {@link DraftDecorator} information once the decorator is available.
 */
public interface DraftListener {

  /**
   * Reported instead of starting a second load while one is running.
   */
  void onInProgress();

  void onError(DraftDecorator.Error errorId);

  void onDraftReady(DraftDecorator reply);
}
