/*
 * Sends every touch to the view's gesture detector first. Only events the detector leaves
 * unhandled reach the release logic, which on ACTION_UP settles the page state from the EyeGroup
 * pitch and yaw.
 */
package agi.app.preview;

import android.view.MotionEvent;
import android.view.View;

class PreviewTouchListener implements View.OnTouchListener {
    final CardDisplayView view;
    final EyeGroup slider;

    PreviewTouchListener(final CardDisplayView view, final EyeGroup slider) {
        this.view = view;
        this.slider = slider;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Returning true for a handled event and false otherwise tells Android whether the touch
        // was consumed.
        if (!this.view.gestureDetector.onTouchEvent(motionEvent)) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // A release after pulling the pitch past 50 advances to page 3; at 50 or below,
                // the state is kept.
                if (this.view.state == CardDisplayView.State.PAGE_1 || this.view.state == CardDisplayView.State.PAGE_3) {
                    if (slider.getPitch() > 50) {
                        this.view.advanceToPage3();
                    }
                } else if (this.view.state == CardDisplayView.State.BETWEEN_PAGE_2_3) {
                    // Only an exact yaw of 0 counts as back at the start, so a release at yaw 0.5
                    // stays between pages.
                    if (slider.getYaw() == 0) {
                        CardDisplayView.setState(this.view, CardDisplayView.State.PAGE_3);
                    }
                } else if (this.view.state == CardDisplayView.State.PAGE_4) {
                    if (slider.getYaw() < 150)
                        slider.startPitchTimer();
                } else if (this.view.state == CardDisplayView.State.PAGE_2_PAUSE || this.view.state == CardDisplayView.State.PAGE_4_PAUSE) {
                    CardDisplayView.setState(this.view, CardDisplayView.State.PAGE_2);
                }
            }
            return false;
        }
        return true;
    }
}
