/*
 * Loads a Bitmap from a string that is either an http or https URL or a local file path. Network
 * images go through ImageCache at the device's target dpi, and local files are decoded directly.
 * The background step uses only the first parameter passed to the task.
 */
package agi.app.assets;

import agi.app.categories.views.CategoryViewUtils;
import agi.product.util.ImageCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;

public class ImageLoadTask extends BaseAsyncTask {

	@Override
	protected Object doInBackground(Object[] params) {
		// The parameter array is cast to String[], so the task must be executed with String
		// arguments.
		return loadBitmap((String[]) params);
	}

	/**
	 * Returns null for a null or empty string, a non-http path whose file does not exist, or a
	 * file BitmapFactory cannot decode.
	 */
	public static Bitmap decodeBitmap(Context context, String img) {
		Bitmap bm = null;
		if (!TextUtils.isEmpty(img)) {
			// The "http" prefix test also accepts "https" URLs.
			if (img.startsWith("http")) {
				int targetDpi = CategoryViewUtils.getTargetDpi(context);
				bm = new ImageCache(context).loadBitmap(img, targetDpi);
			} else if (new File(img).exists()) {
				BitmapFactory.Options opt = new BitmapFactory.Options();
				// Forces 32-bit ARGB decoding so alpha and full colour are kept.
				opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
				bm = BitmapFactory.decodeFile(img, opt);
			}
		}

		return bm;
	}

	public ImageLoadTask(Context context, BitmapCallback callback) {
		super(context, callback);
	}

	protected Bitmap loadBitmap(String... params) {
		String img = params[0];
		return decodeBitmap(getContext(), img);
	}
}
