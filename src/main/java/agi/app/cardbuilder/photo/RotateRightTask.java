/*
 * A timer task that turns the shared imageMatrix one degree clockwise about the centre of
 * visibleRect, then signals rotateHandler to apply the change.
 */
package agi.app.cardbuilder.photo;

import java.util.TimerTask;

class RotateRightTask extends TimerTask {

    final PhotoActivity photoActivity;

    RotateRightTask(PhotoActivity activity) {
        photoActivity = activity;
    }

    @Override
    public void run()
    {
        photoActivity.imageMatrix.postRotate(1, photoActivity.visibleRect.centerX(), photoActivity.visibleRect.centerY());
        photoActivity.rotateHandler.sendEmptyMessage(0);
    }
}
