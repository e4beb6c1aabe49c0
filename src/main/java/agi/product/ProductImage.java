/*
 * Contract for a replaceable product image: bitmap or drawable forms, dimensions capped by a
 * maximum size, a settable transform, and a settable or removable URI.
 */
package agi.product;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface ProductImage {
  int getUniqueIdentifier();

  Bitmap getImageBitmap(int maxDimension);
  Drawable getImageDrawable();
  Matrix getImageTransform();
  void setImageTransform(Matrix transform);
  int[] getImageDimensions(int maxDimension);
  Uri getImageUri();
  void setImage(Uri imageUri);
  void removeImage();
}
