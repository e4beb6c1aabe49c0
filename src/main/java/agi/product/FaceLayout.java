/*
 * Accessors that describe a drawn face: images for the head, eyes, pupils, shine and bubbles, and
 * the rectangle where each one goes. Paired parts get left and right variants.
 */
package agi.product;

import agi.product.primitives.Animation;
import agi.product.primitives.Image;

import android.graphics.PointF;
import android.graphics.RectF;

public interface FaceLayout {
	public Animation getAnimation();
	public Image getHeadImage();
	public Image getEyeImage();
	public Image getPupilImage();
	public Image getShineImage();
	public Image getBubbleImage();
	public RectF getHeadRect();
	public RectF getHeadBoundsRect();
	public RectF getLeftEyeRect();
	public RectF getRightEyeRect();
	public RectF getLeftBubbleRect();
	public RectF getRightBubbleRect();
	public RectF getLeftPupilRect();
	public RectF getRightPupilRect();
	public RectF getLeftShineRect();
	public RectF getRightShineRect();
	/**
	 * For each side, the bounds point and the matching radius below together describe a circle
	 * instead of a rectangle.
	 */
	public PointF getLeftPupilBoundsPoint();
	public PointF getRightPupilBoundsPoint();
	public float getLeftPupilBoundsRadius();
	public float getRightPupilBoundsRadius();
}
