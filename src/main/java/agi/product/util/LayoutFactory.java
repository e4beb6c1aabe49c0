package agi.product.util;

import android.graphics.RectF;
import android.widget.RelativeLayout;

/**
 * Produces specific layouts for sub-elements
 */
public class LayoutFactory {
  /**
   * Create a layout for the given content
   * 
   * @param targetRect Represents the area that the view should take up
   * @return the layout params sized and positioned to the given area
   */
  public static RelativeLayout.LayoutParams createLayoutParams(RectF targetRect) {
    // Values are truncated: a rect with left 10.9 gets a 10-pixel margin. Right and bottom margins
    // are always zero.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) targetRect.width(), (int) targetRect.height());
    layoutParams.setMargins((int) targetRect.left, (int) targetRect.top, 0, 0);
    return layoutParams;
  }
}
