package agi.app.cardbuilder.photo;

import android.graphics.Matrix;
import android.graphics.RectF;

import agi.app.cardbuilder.RenderListener;

/**
 * Callback triggered by the renderer after drawing has completed
 */

class PhotoBoundsListener implements RenderListener {
    final PhotoActivity activity;

    PhotoBoundsListener(PhotoActivity activity) {
        this.activity = activity;
    }


    /**
     * Saves the renderer's visible bounds and a copy of its matrix,
     * shifted by the renderer's offset when it has one
     */
    @Override
    public void onRenderComplete() {
        activity.visibleRect = activity.renderer.getDrawableBounds();
        // imageBounds and imageMatrix are new copies, so later edits to them leave the renderer's
        // own objects untouched.
        activity.imageBounds = new RectF(activity.visibleRect);
        activity.imageMatrix = new Matrix(activity.renderer.getSavedMatrix());
        if (activity.renderer.getClipRect() != null) {
            // Subtracting the offset maps into coordinates without the renderer's offset applied.
            activity.imageMatrix.postTranslate(-activity.renderer.getClipRect().left, -activity.renderer.getClipRect().top);
        }
    }
}
