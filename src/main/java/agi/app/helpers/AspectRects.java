package agi.app.helpers;

import android.graphics.RectF;

public class AspectRects {
    /***
     * Returns a rect with the top and bottom of screenDimensions, a width of
     * 394/221 times its height, centered horizontally within the width of device.
     * 
     * @param device
     *            The reference rect whose width is used for centering.
     * @param screenDimensions
     *            The rect that supplies height and vertical position.
     * @return the centered rect
     */
    public static RectF centerAspectRect(RectF device, RectF screenDimensions) {
        // A height of 221 gives a width of 394. If that exceeds the device width, left is negative
        // and the rect overhangs both sides.
        float width = screenDimensions.height() * 394 / 221;
        float left = (device.width() - width) / 2;
        return new RectF(left, screenDimensions.top, width + left, screenDimensions.bottom);
    }
}
