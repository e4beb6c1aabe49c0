package agi.app.cardbuilder.photo;

import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;

/**
 * Event handler for photo rotation button touches
 */
class PhotoRotateTouchListener implements View.OnTouchListener {
    final PhotoActivity activity;

    PhotoRotateTouchListener(PhotoActivity activity) {
        this.activity = activity;
    }

    /**
     * Callback that is invoked when a rotation button is pressed (down) or released (up)
     * @param v The Photo Rotation button
     * @param event The current touch event
     * @return True if no event bubbling is desired
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // With no photo image the touch is ignored and passed on.
        if (null == activity.photoImage)
            return false;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            /**
             * schedule a repeating timer task so that rotation
             * continues while the button is held
             */
            activity.rotateTimer = new Timer();
            activity.photoImage.setAlpha(128); // set transparency to 50%

            if (v.getId() == activity.mLeftRotate.getId()) {
                // Runs with no initial delay and a 50 ms period. The first step rotates at once,
                // then about 20 steps per second follow while the button is held.
                activity.rotateTimer.schedule(new RotateLeftTask(activity), 0, 50);
            } else if (v.getId() == activity.mRightRotate.getId()) {
                activity.rotateTimer.schedule(new RotateRightTask(activity), 0, 50);
            }
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Ends the repeating task on release or cancel. A new Timer is created on every press.
            activity.rotateTimer.cancel();
            activity.photoImage.setAlpha(0xFF); // set to full opacity
            return true;
        }
        // Other touch actions are not consumed.
        return false;
    }
}
