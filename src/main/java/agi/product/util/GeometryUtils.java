package agi.product.util;

import android.graphics.Matrix;
import android.graphics.RectF;

public class GeometryUtils {

  /**
   * Determines how to scale the source rectangle to fit in the destination and returns the scale.
   *
   * @param sourceRect the source rectangle
   * @param destRect   the destination rectangle
   * @return The scaling factor to use
   */
  public static float computeScale(RectF sourceRect, RectF destRect) {
    // A square counts as portrait. The result is source over destination: a source 200 high and a
    // destination 100 high give 2. A zero destination size gives infinity or NaN.
    boolean isLandscape = sourceRect.width() > sourceRect.height();
    float scale;
    if (isLandscape) {
      scale = sourceRect.height() / destRect.height();
    } else {
      scale = sourceRect.width() / destRect.width();
    }
    return scale;
  }

  /**
   * Scale a rectangle by a given factor
   *
   * @param rect  the rectangle to scale
   * @param scale the scaling factor
   * @return the scaled rectangle
   */
  public static RectF scaleRect(RectF rect, float scale) {
    return new RectF(rect.left * scale, rect.top * scale, rect.right * scale, rect.bottom * scale);
  }

  /**
   * Scale a matrix transformation by a given factor
   *
   * @param m     the matrix to scale
   * @param scale the factor to scale the matrix by
   * @return the same matrix, now scaled
   */
  public static Matrix scaleMatrix(Matrix m, float scale) {
    Matrix m2 = new Matrix();
    m2.setScale(scale, scale);
    // postConcat applies the scale after m's existing transform and modifies m itself.
    m.postConcat(m2);
    return m;
  }

}
