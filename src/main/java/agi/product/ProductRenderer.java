/*
 * Drawing target that is passed to RenderableProduct.renderPage. Its methods draw text, images,
 * path sets and the background into a given rectangle.
 */
package agi.product;

import agi.product.text.LineInfo;
import agi.product.util.Path;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

public interface ProductRenderer {
	/**
	 * renderText, renderImage and renderPaths each have a lower-level counterpart that takes the
	 * element's properties as separate arguments, such as font, colour, transform and operations.
	 */
	public void renderText(TextElement textElement, RectF space);
	public void renderTextLayout(TextElement textElement, RectF space, String anchor, String font, int color, float size, Matrix transform, LineInfo[] lineInfo);
	public void renderImage(ProductImage image, RectF space);
	public void renderImageDrawable(ProductImage image, RectF size, Drawable drawable, Matrix transform);
	public void renderPaths(PathContainer pathContainer, RectF renderSpace);
	public void renderPath(PathContainer pathContainer, RectF renderSpace, Path path, int color, float width, Matrix transform, List<Path.PathOperation> operations);
	public void renderBackground(RectF renderSpace);
	public void renderImageTransform(Uri uri, Matrix transform);
	public void renderImageUri(Uri uri, RectF space, String imageUri);
	public void flush();
}
