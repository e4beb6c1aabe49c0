package agi.product.instance;

import agi.product.ImageSource;
import agi.product.ProductImage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Serialized by hand as the id, the Uri string or "none", then nine matrix floats; readObject must
 * read in this exact order.
 */
public class ImagePicker implements ProductImage, Serializable {
	
	// Used to indicate that an image should only be scaled down to native dimensions
	public static final int NATURAL_DIMENSIONS = -1;
	
	// Uri of the selected image
	private Uri mLocalUri = null;
	private Matrix mImageTransform = new Matrix();
	private int mUniqueIdentifier;
	
	/**
	 * The id never changes after construction and is the first value serialized.
	 */
	public ImagePicker(int id){
		mUniqueIdentifier = id;
	}

	@Override
	public int getUniqueIdentifier() {
		return mUniqueIdentifier;
	}
	
	public void setProperties(ImageSource uriInfo) {
		mImageTransform = uriInfo.getMatrix();
		mLocalUri = uriInfo.getUri();
	}
	
	@Override
	public Drawable getImageDrawable(){
		return getImageDrawable(500);
	}
	
	/**
	 * @param maxSize
	 * @return an image Drawable, downsampled for the default maximum size when maxSize is positive
	 */
	public Drawable getImageDrawable(int maxSize) {
		Bitmap resizedBitmap = decodeBitmap(mLocalUri, maxSize);
		Drawable dR = toDrawable(resizedBitmap);
		return dR;
	}
	
	public Bitmap getImageBitmap(){
		return getImageBitmap(500);
	}
	
	/**
	 * @param maxSize
	 * @return an image bitmap, downsampled for the default maximum size when maxSize is positive
	 */
	@Override
	public Bitmap getImageBitmap(int maxSize){
		return decodeBitmap(mLocalUri, maxSize);
	}
	
	@Override
	public Uri getImageUri(){
		return mLocalUri;
	}
	
	@Override
	public Matrix getImageTransform() {
		return mImageTransform;
	}
	
	/**
	 * @return the dimensions of the image scaled to the default maximum size
	 */
	public int[] getImageDimensions(){
		return getImageDimensions(500);
	}
	
	/**
	 * @param maxSize
	 * @return the dimensions of the image scaled to maxSize
	 */
	@Override
	public int[] getImageDimensions(int maxSize){
		return decodeDimensions(mLocalUri, maxSize);
	}
	
	@Override
	public void setImage(Uri uri){
		mLocalUri = uri;
	}
	
	@Override
	public void removeImage(){
		mLocalUri = null;
	}
	
	@Override
	public void setImageTransform(Matrix transform){
		mImageTransform = transform;
	}
	
	/**
	 * Limits size to 0..500, e.g. 800 becomes 500 and -5 becomes 0.
	 */
	private int clampSize(int size){
		if(size > 500){
			size = 500;
		} else if(size < 0){
			size = 0;
		}
		return size;
	}
	

	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(mUniqueIdentifier);
		// "none" stands for a missing Uri, and readObject turns it back into null.
		if(mLocalUri == null){
			out.writeUTF("none");
		} else {
			out.writeUTF(mLocalUri.toString());
		}
		// A Matrix is 3x3, so nine floats are written and nine are read back.
		float[] matrixBuffer = new float[9];
		mImageTransform.getValues(matrixBuffer);
		for(float element : matrixBuffer){
			out.writeFloat(element);
		}
	}
	
	private void readObject(ObjectInputStream out) throws IOException {
		mUniqueIdentifier = out.readInt();
		String path = out.readUTF();
		mLocalUri = null;
		if(!"none".equals(path)){
			mLocalUri = Uri.parse(path);
		}
		float[] matrixBuffer = new float[9];
		for(int i=0; i<matrixBuffer.length; i++){
			matrixBuffer[i] = out.readFloat();
		}
		// Field initializers do not run during deserialization, so the Matrix must be created here
		// before setValues.
		mImageTransform = new Matrix();
		mImageTransform.setValues(matrixBuffer);
	}
	
	/**
	 * @param maxSize
	 * @return the dimensions of the image scaled to maxSize
	 */
	private int[] decodeDimensions(Uri uri, int maxSize){
		// Index 0 holds the height and index 1 the width; both stay NATURAL_DIMENSIONS when there
		// is no Uri.
		int[] dimensions = {NATURAL_DIMENSIONS, NATURAL_DIMENSIONS};
		if(uri != null && !uri.toString().equals("")) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// Only the header is read, so outHeight and outWidth are filled without allocating
			// pixels.
			options.inJustDecodeBounds = true;
			options.inInputShareable = true;
			options.inPurgeable = true;
			// The Uri string is passed to decodeFile as a filesystem path.
			BitmapFactory.decodeFile(uri.toString(), options);
	        dimensions[0] = options.outHeight;
	        dimensions[1] = options.outWidth;
	        
			// With NATURAL_DIMENSIONS the raw size is returned; otherwise a second bounds-only
			// pass reports the size after sampling.
			if(maxSize != NATURAL_DIMENSIONS){
		        options.inSampleSize = calculateInSampleSize(clampSize(maxSize), dimensions[0], dimensions[1]);
				BitmapFactory.decodeFile(uri.toString(), options);
		        dimensions[0] = options.outHeight;
		        dimensions[1] = options.outWidth;
			}

		}
		return dimensions;
	}
	
	/**
	 * Divides the shorter side by maxSize and rounds, e.g. 1200x2000 with 500 gives round(2.4) =
	 * 2. BitmapFactory treats a result below 1 as 1.
	 */
	int calculateInSampleSize(int maxSize, int height, int width) {
	    // Raw height and width of image
	    int inSampleSize = 1;

	    if (height > maxSize || width > maxSize) {
	        if (width > height) {
	            inSampleSize = Math.round((float)height / (float)maxSize);
	        } else {
	            inSampleSize = Math.round((float)width / (float)maxSize);
	        }
	    }
	    return inSampleSize;
	}
	
	/**
	 * @param maxSize
	 * @return the image, downsampled for the default maximum size when maxSize is positive
	 */
	private Bitmap decodeBitmap(Uri uri, int maxSize){
		Bitmap resizedBitmap = null;
		if(uri != null && !uri.toString().equals("")) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			options.inInputShareable = true;
			options.inPurgeable = true;
	        
			BitmapFactory.decodeFile(uri.toString(), options);
			if(maxSize > 0){
		        // Any positive maxSize gives the same sample size, since 500 is passed here.
		        options.inSampleSize = calculateInSampleSize(500, options.outHeight, options.outWidth);
			}
	        
			// Bounds-only mode must be switched off, or decodeFile returns null instead of pixels.
			options.inJustDecodeBounds = false;
	        resizedBitmap = BitmapFactory.decodeFile(uri.toString(), options);

			if (resizedBitmap != null) {
			   // Marking the bitmap with the default density keeps drawing code from rescaling it
			   // by screen density.
			   resizedBitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
			}
		}

		return resizedBitmap;
	}
	
	private Drawable toDrawable(Bitmap bitmap) {
		Drawable drawable = null;
		if(bitmap != null) {
			drawable = new BitmapDrawable(bitmap);
			 
		  ((BitmapDrawable)drawable).setTargetDensity(DisplayMetrics.DENSITY_DEFAULT);
		}
		  
		return drawable;
	}
}
