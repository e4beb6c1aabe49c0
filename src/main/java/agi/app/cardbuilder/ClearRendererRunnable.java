/*
 * Clears the renderer's views and then calls the completion callback, skipping either step whose
 * field is null, so the callback never runs before the views are removed.
 */
package agi.app.cardbuilder;

class ClearRendererRunnable implements Runnable {
    final BaseRendererActivity activity;

    ClearRendererRunnable(BaseRendererActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.renderer != null) {
            activity.renderer.clearViews();
        }
        if (activity.callback != null) {
            activity.callback.onComplete();
        }
    }
}
