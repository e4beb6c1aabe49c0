package agi.app.widget.carousel;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A gallery class that ignores fling gestures and can have touch scrolling disabled.
 * A {@link Camera} can be used to add a rotation to cells that are not
 * in the center of the gallery.
 * 
 */
public class CustomGallery extends Gallery {

  /**
   * One Camera is shared by all children. The save and restore calls in applyRotation keep each
   * child's transform separate.
   */
  private Camera camera = new Camera();

  /**
   * Cached horizontal center of this gallery.
   */
  private int centerX;
  /**
   * Upper bound, in degrees, for the rotation of an off-center child.
   */
  private int maxAngle = 10;
  public boolean scrollDisabled = false; // when set, touch and scroll events are consumed

  // listen for changes in size so we can cache the center
  private OnSizeChangedListener sizeChangedListener = null;
  /**
   * Every constructor passes false, so the rotations in getChildStaticTransformation stay inactive
   * until setStaticTransformationsEnabled(true) is called.
   */
  private boolean staticTransformsEnabled = false;

  // ----------------------------------------------------------
  // Constructors
  // ----------------------------------------------------------

  public CustomGallery(final Context context) {
    super(context);
    setStaticTransformationsEnabled(this.staticTransformsEnabled);
  }

  public CustomGallery(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setStaticTransformationsEnabled(this.staticTransformsEnabled);
  }

  public CustomGallery(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    setStaticTransformationsEnabled(this.staticTransformsEnabled);
  }

  // ----------------------------------------------------------
  // Public API
  // ----------------------------------------------------------

  /**
   * Fling gestures are consumed without scrolling.
   */
  @Override
  public boolean onFling(final MotionEvent s, final MotionEvent e, final float velocityX, final float velocityY) {
    // Returning true consumes the fling, so a fling never scrolls the gallery.
    return true;
  }

  @Override
  public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
    if (!this.scrollDisabled) {
      return super.onScroll(e1, e2, distanceX, distanceY);
    }
    return true; // stop processing the event
  }

  /**
   * Consumes touch events while scrolling is disabled.
   */
  @Override
  public boolean onTouchEvent(final MotionEvent event) {
    if (!this.scrollDisabled) {
      return super.onTouchEvent(event);
    }
    return true;
  }

  public void setOnSizeChangedListener(final OnSizeChangedListener listener) {
    this.sizeChangedListener = listener;
  }

  // ----------------------------------------------------------
  // Private API
  // ----------------------------------------------------------

  /**
   * Calculates the center of the horizontal axis.
   */
  private int getCenterOfCoverflow() {
    // Center of the padded content area. For example, width 1000 with padding 20 on the left and
    // 40 on the right gives (1000 - 60) / 2 + 20 = 490.
    return (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
  }

  /**
   * Calculates the horizontal center of a child view.
   */
  private static int getViewCenter(final View view) {
    return view.getLeft() + (view.getWidth() / 2);
  }

  // listen to changes in screen size so we can cache the center position
  @Override
  protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
    // centerX stays 0 until the first size change arrives.
    this.centerX = getCenterOfCoverflow();
    if (this.sizeChangedListener != null) {
      this.sizeChangedListener.onSizeChanged(w, h, oldw, oldh);
    }
    // The listener runs after centerX is updated and before super.onSizeChanged.
    super.onSizeChanged(w, h, oldw, oldh);
  }

  /**
   * Apply rotations to views in the gallery when they are not centered.
   * This code is only used when static transformations are enabled.
   */
  @Override
  protected boolean getChildStaticTransformation(final View child, final Transformation t) {

    // Transformed value
    final int childCenter = getViewCenter(child);
    final int childWidth = child.getWidth();

    t.clear();
    t.setTransformationType(Transformation.TYPE_MATRIX);

    // Only an exact pixel match counts as centered.
    if (childCenter == this.centerX) { // cell is in the center
      applyRotation(child, t, 0); // do nothing, just return matrix
    } else {
      // Calculate the degree
      int rotationAngle = (int) (centerX - childCenter);
      // The angle grows with the offset measured in child widths. An offset of one full child
      // width reaches maxAngle. For example, width 200 and offset 100 give 5 degrees.
      rotationAngle = (int) ((float) rotationAngle / childWidth * this.maxAngle);

      // Don't allow more
      if (Math.abs(rotationAngle) > this.maxAngle) {
        // Clamps to maxAngle while keeping the sign.
        rotationAngle = (rotationAngle < 0) ? -this.maxAngle : this.maxAngle;
      }
      applyRotation(child, t, rotationAngle);
    }
    return true;
  }

  /**
   * Transform the cell using the Camera.
   */
  private void applyRotation(final View child, final Transformation t, final int rotationAngle) {
    // Save the camera
    this.camera.save();

    // Calculate the tranformation
    final Matrix imageMatrix = t.getMatrix();
    final int imageHeight = child.getLayoutParams().height;
    final int imageWidth = child.getLayoutParams().width;

    // Apply the tranformation
    this.camera.translate(0.0f, 0.0f, 100.0f);
    this.camera.rotateZ(rotationAngle);
    this.camera.getMatrix(imageMatrix);
    // Together with the postTranslate below, this rotates about the child's center from its layout
    // params instead of its top-left corner.
    imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
    imageMatrix.postTranslate(imageWidth / 2, imageHeight / 2);

    // Restore the camera
    this.camera.restore();
  }

  public boolean isScrollEnabled() {
    return !this.scrollDisabled;
  }

}
