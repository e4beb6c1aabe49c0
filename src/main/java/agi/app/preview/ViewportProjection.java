/*
 * Converts image pixels into card space. x spans −1 to 1 across the width left after the side
 * bleeds, y runs upward and is scaled so a pixel is the same size on both axes, and both are
 * measured from the full image's center. mapRect and mapPoint apply this mapping, and toMesh turns
 * a mapped rect into a four-vertex QuadMesh. For a 1000×1400 image with no bleeds, pixel (1000, 0)
 * maps to (1, 1.4).
 */
package agi.app.preview;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Maps image pixel coordinates, minus the bleeds, to normalized card coordinates.
 */
class ViewportProjection extends EyeGroup {

	private final float xScale;
	private final float yScale;
	private final float halfHeight;
	private final float centerX;
	private final float centerY;

	public ViewportProjection(int frameWidth, int frameHeight, int imageWidth, int imageHeight, int leftBleed, int topBleed, int rightBleed, int bottomBleed) {
		super(frameWidth, frameHeight);
		int width = imageWidth - leftBleed - rightBleed;
		int height = imageHeight - topBleed - bottomBleed;
		yScale = (float) height / width;
		xScale = (float) width / 2;
		halfHeight = (float) height / 2;
		centerX = (float) imageWidth / 2;
		centerY = (float) imageHeight / 2;
	}

	protected RectF mapRect(RectF point) {

		float left = (point.left - centerX) / xScale;
		float right = (point.right - centerX) / xScale;
		float top = -(point.top - centerY) / halfHeight * yScale;
		float bottom = -(point.bottom - centerY) / halfHeight * yScale;
		RectF scaledRect = new RectF(left, top, right, bottom);

		// Flipping y leaves top numerically above bottom; sort() swaps them so top ≤ bottom, which
		// makes bottom the upper edge in card space.
		scaledRect.sort();

		return scaledRect;
	}

	protected PointF mapPoint(PointF point) {

		float left = (point.x - centerX) / xScale;
		float top = -(point.y - centerY) / halfHeight * yScale;
		return new PointF(left, top);
	}

	protected QuadMesh toMesh(RectF scaledRect) {

		float left = scaledRect.left;
		float width = scaledRect.width();
		float bottom = scaledRect.bottom;
		float height = scaledRect.height();

		// The corners go upper-left, lower-left, lower-right, upper-right, all at z 0, since
		// bottom − height is the lower edge.
		float[] vertices = new float[] {
		  left, bottom    , 0.0f,
		  left, bottom - height, 0.0f,
		  left + width, bottom - height, 0.0f,
		  left + width, bottom    , 0.0f
		};

		return new QuadMesh(vertices);
	}
}
