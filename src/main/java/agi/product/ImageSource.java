/*
 * Pairs an image URI with a Matrix transform, both exposed only through getters.
 */
package agi.product;

import android.graphics.Matrix;
import android.net.Uri;

public class ImageSource {
	private Uri uri;
	private Matrix matrix;
	
	public Matrix getMatrix() {
		return matrix;
	}
	
	public Uri getUri() {
		return uri;
	}
}
