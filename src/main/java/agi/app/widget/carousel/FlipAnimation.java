/*
 * Animates a view by interpolating a Y-axis rotation and a camera shift linearly between their
 * start and end values. The result is applied around the view's vertical center. The depth values
 * are passed to the camera as an x translation.
 */
package agi.app.widget.carousel;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Rotates the view around its Y axis while shifting it horizontally.
 */
public class FlipAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private float fromDepth;
	private float toDepth;
	private int viewHeight;
	private Camera camera;

	public FlipAnimation(float mFromDegrees, float mToDegrees,
			float mFromDepth, float mToDepth) {
		this.fromDegrees = mFromDegrees;
		this.toDegrees = mToDegrees;
		this.fromDepth = mFromDepth;
		this.toDepth = mToDepth;
	}

	@Override
	public void initialize(int width, int height, int parentWidth,
			int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// The camera is created here, so applyTransformation only works after initialize has run.
		this.camera = new Camera();
		this.viewHeight = height;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation t) {
		// Linear interpolation: going from 0 to 90 degrees, an interpolatedTime of 0.5 gives 45
		// degrees.
		float degrees = this.fromDegrees
				+ (this.toDegrees - this.fromDegrees) * interpolatedTime;
		float z = this.fromDepth + (this.toDepth - this.fromDepth)
				* interpolatedTime;
		Camera camera = this.camera;
		final Matrix matrix = t.getMatrix();
		camera.save();
		camera.rotateY(degrees);
		camera.translate(z, 0.0F, 0.0F);
		camera.getMatrix(matrix);
		camera.restore();
		// Shifting up by half the height before the camera matrix and back down after it moves the
		// vertical pivot to the center, while the horizontal pivot stays at the left edge. For a
		// height of 101, both shifts are 50 pixels.
		matrix.preTranslate(0.0F, -this.viewHeight / 2);
		matrix.postTranslate(0.0F, this.viewHeight / 2);
	}
}
