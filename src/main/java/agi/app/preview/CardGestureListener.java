/*
 * Turns horizontal scrolls and single taps on a CardDisplayView into page-state changes and slider
 * moves. onScroll first picks a new state from the drag direction. Then, in the resulting state,
 * it hands half the scroll distance to the renderer and checks the EyeGroup yaw to decide whether
 * to enter a pause state. Taps jump to page 2 or page 3 through the view.
 */
package agi.app.preview;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CardGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CardDisplayView view;

    CardGestureListener(final CardDisplayView view) {
        this.view = view;
    }

    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float distanceX, final float distanceY) {
        // The first event is the initial press and the second is the current point, so a positive
        // difference means the finger has moved left of where it started.
        if (motionEvent.getX() - motionEvent2.getX() > 0) {
            if (view.state == CardDisplayView.State.PAGE_3) {
                CardDisplayView.setState(view, CardDisplayView.State.BETWEEN_PAGE_2_3);
            } else if (view.state == CardDisplayView.State.PAGE_2 || view.state == CardDisplayView.State.PAGE_4_PAUSE) {
                CardDisplayView.setState(view, CardDisplayView.State.PAGE_4);
            }
        } else if (motionEvent2.getX() - motionEvent.getX() > 0) {
            if (view.state == CardDisplayView.State.PAGE_3) {
                CardDisplayView.setState(view, CardDisplayView.State.PAGE_1);
            } else if (view.state == CardDisplayView.State.PAGE_2 || view.state == CardDisplayView.State.PAGE_2_PAUSE) {
                CardDisplayView.setState(view, CardDisplayView.State.BETWEEN_PAGE_2_3);
            }
        }
        // The state chosen above decides which move applies; for example, a scroll distance of 20
        // becomes a change of 10.
        if (view.state == CardDisplayView.State.PAGE_1) {
            view.renderer.moveSlider(distanceX * 0.5f);
        } else if (view.state == CardDisplayView.State.BETWEEN_PAGE_2_3) {
            view.renderer.moveOffset(distanceX * 0.5f);
            // Once the yaw reaches 90, the drag stops driving the offset: the pitch timer starts
            // and the view pauses until PreviewTouchListener returns it to PAGE_2 on release.
            if (view.eyeGroup.getYaw() >= 90) {
                view.eyeGroup.startPitchTimer();
                CardDisplayView.setState(view, CardDisplayView.State.PAGE_2_PAUSE);
            }
        } else if (view.state == CardDisplayView.State.PAGE_4) {
            view.renderer.dragSlider(distanceX * 0.5f);
            if (view.eyeGroup.getYaw() <= 90) {
                view.eyeGroup.startPitchTimer();
                CardDisplayView.setState(view, CardDisplayView.State.PAGE_4_PAUSE);
            }
        }
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent motionEvent) {
        // Neither branch covers the pause states, so a tap while paused only reaches the
        // superclass.
        if (view.state == CardDisplayView.State.PAGE_3 ||
                view.state == CardDisplayView.State.BETWEEN_PAGE_2_3 || view.state == CardDisplayView.State.PAGE_4) {
            view.advanceToPage2();
        } else if (view.state == CardDisplayView.State.PAGE_1 || view.state == CardDisplayView.State.PAGE_2) {
            view.advanceToPage3();
        }
        return super.onSingleTapConfirmed(motionEvent);
    }
}
