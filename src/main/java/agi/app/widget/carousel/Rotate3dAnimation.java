package agi.app.widget.carousel;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis by a fixed angle,
 * translates it on the X axis and scales it horizontally.
 */
public class Rotate3dAnimation extends Animation {
	private final float angle;
	private float translateX;
	private float scaleX = 1.0f;
	private Camera camera;
	private int viewHeight;



	/***
	 * Creates a new 3D rotation on the Y axis.
	 *
	 * @param angle rotation around the Y axis in degrees
	 * @param translateX translation on the X axis
	 * @param scaleX horizontal scale
	 */
	public Rotate3dAnimation(final float angle, final float translateX, final float scaleX) {
		this.angle = angle;
		this.translateX = translateX;
		this.scaleX = scaleX;
	}

	@Override
	public void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		// A new Camera is created for each initialize, and the view height is captured for the
		// pivot.
		this.camera = new Camera();
		this.viewHeight = height;
	}

	/**
	 * interpolatedTime is ignored, so the same fixed transform applies for the whole duration.
	 */
	@Override
	protected void applyTransformation(final float interpolatedTime, final Transformation t) {

		final Camera camera = this.camera;
		
		final Matrix matrix = t.getMatrix();

		camera.save();
		camera.rotateY(this.angle);
		camera.translate(this.translateX, 0, 0);
		camera.getMatrix(matrix);
		// Restoring the camera means each frame starts from the same camera state.
		camera.restore();


		// rotate around the vertical center of the view
		matrix.preTranslate(0, -(this.viewHeight/2));
		// The vertical pivot is the view's center, and the horizontal pivot stays at the left
		// edge.
		matrix.postTranslate(0, this.viewHeight/2);
		
		// The scale is applied last, in screen space, about x = 0.
		matrix.postScale(this.scaleX, 1.0f);

	}
}
