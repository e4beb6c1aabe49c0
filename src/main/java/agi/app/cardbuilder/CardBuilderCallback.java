/*
 * Single completion hook, called by ClearRendererRunnable once the renderer's views are cleared.
 */
package agi.app.cardbuilder;

public interface CardBuilderCallback {
    void onComplete();
}
