/*
 * Counts taps inside a screen rectangle and calls queryInventory on the callback once the required
 * number of consecutive taps is reached. onTouch hands every event to handleTouch and consumes it;
 * the mode picks either single-finger downs or second-finger downs with both fingers inside the
 * area.
 */
package app.util;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/** Advanced settings unlock handler */
public class UnlockSettings implements View.OnTouchListener
{
    public enum UnlockMode { TOUCH, MULTITOUCH } ;

    private final int requiredCount ;
    /**
     * Consecutive in-area taps so far; reset to 0 by a tap outside the area or after the callback
     * fires.
     */
    private int tapCount = 0 ;
    private final RectF area ; // area to monitor
    private final UnlockMode mode ;
    private final InventoryQuerier callback ;


    /**
     * Creates an OnTouchListener for handling unlock
     * settings input.
     * @param callback      Callback to trigger unlock.
     * @param touchMode     TOUCH or MULTITOUCH for unlock gesture.
     * @param area          Touch area.
     * @param requiredCount Number of taps required to unlock.
     */
    public UnlockSettings(InventoryQuerier callback, UnlockMode touchMode,
                          RectF area, int requiredCount)
    {
        this.callback = callback ;
        this.mode = touchMode ;
        this.area = area ;
        this.requiredCount = requiredCount ;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        handleTouch(event) ;
        // Return true so that onTouchEvent is not called
        return true ;
    }

    private void handleTouch(MotionEvent event)
    {
        // Masking drops the pointer index bits, so a second finger's down reads as
        // ACTION_POINTER_DOWN.
        final int action = event.getAction() & MotionEvent.ACTION_MASK ;

        switch (mode)
        {
            case TOUCH:
                // Moves, ups and other events leave the count unchanged, so taps need not be close
                // in time.
                if (event.getPointerCount() == 1 && action == MotionEvent.ACTION_DOWN)
                {
                    float x = event.getX() ;
                    float y = event.getY() ;

                    if (area.contains(x, y))
                    {
                        countUnlockStep() ;
                    }
                    else
                    {
                        tapCount = 0 ;
                    }
                }
                break ;
            case MULTITOUCH:
                if (event.getPointerCount() == 2 && action == MotionEvent.ACTION_POINTER_DOWN)
                {
                    float x1 = event.getX(0) ;
                    float y1 = event.getY(0) ;
                    float x2 = event.getX(1) ;
                    float y2 = event.getY(1) ;

                    if (area.contains(x1,y1) && area.contains(x2,y2))
                    {
                        countUnlockStep() ;
                    }
                    else
                    {
                        tapCount = 0 ;
                    }
                }
                break ;
        }
    }

    private void countUnlockStep()
    {
        tapCount  ++ ;

        // With requiredCount 3: in, in, out resets to 0; three taps in a row inside fire the
        // callback and restart the count.
        if (tapCount == requiredCount)
        {
            callback.queryInventory() ;
            tapCount = 0 ;
        }
    }
}
