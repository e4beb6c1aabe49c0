/*
 * Overlay for the closed spinner that reports finger-down events to a SpinnerListener.
 * onInterceptTouchEvent returns false in every case, so it never takes the touch stream away from
 * its children. The listener is called without a null check, so it must be set before the first
 * down event.
 */
package agi.app.actionbar;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

class TouchInterceptLayout extends FrameLayout {
  private SpinnerListener listener;
  public TouchInterceptLayout(Context context, SpinnerListener listener) {
    super(context);
    this.listener = listener;
  }

  // Reports touches to the listener without consuming them.
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        listener.onMenuTouched();
        return false;
    }
    return false;
  }
}
