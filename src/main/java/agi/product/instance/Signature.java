/*
 * Collects drawn paths, each wrapped with a color and stroke width, alongside an image transform,
 * a path transform and an identifier. addPath without a color uses the default color parsed at
 * construction. writeObject and readObject stream the identifier, both matrices as nine floats
 * each, the path count and each wrapper, then the default color. Both methods must keep this
 * sequence.
 */
package agi.product.instance;

import agi.product.PathContainer;
import agi.product.PathWrapper;
import agi.product.util.Path;

import android.graphics.Color;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Signature implements PathContainer, Serializable {

	private int mDefaultColor;
	/**
	 * removeAllPaths replaces this list rather than clearing it, so a list obtained earlier from
	 * getPaths keeps its old entries.
	 */
	private List<PathWrapper> mPaths = new ArrayList<PathWrapper>();
	private Matrix mPathTransform;
	private Matrix mImageTransform;
	private int mUniqueIdentifier;
	
	public Signature(String argbColor, int id) {
		// Throws IllegalArgumentException if argbColor is not a parseable color.
		mDefaultColor = Color.parseColor(argbColor);
		mPathTransform = new Matrix();
		mImageTransform = new Matrix();
		mUniqueIdentifier = id;
	}
	
	@Override
	public int getUniqueIdentifier() {
		return mUniqueIdentifier;
	}
	
	@Override
	public void addPath(Path path, float strokeWidth, Matrix pathTransform) {
		addPath(path, mDefaultColor, strokeWidth, pathTransform);
	}

	/**
	 * Paths accumulate in call order; duplicates are kept as separate entries.
	 */
	public void addPath(Path path, int color, float strokeWidth, Matrix pathTransform) {
		PathWrapper wrapper = new PathWrapper(path, color, strokeWidth);
		mPaths.add(wrapper);
	}
	
	@Override
	public void removeAllPaths() {
		mPaths = new ArrayList<PathWrapper>();
	}
	
	@Override
	public List<PathWrapper> getPaths() {
		return mPaths;
	}
	
	public Matrix getImageTransform(){
		return mImageTransform;
	}
	
	public void setImageTransform(Matrix imageTransform){
		mImageTransform = imageTransform;
	}
	
	public void setPathTransform(Matrix pathTransform) {
		mPathTransform = pathTransform;
	}

	public Matrix getPathTransform() {
		return mPathTransform;
	}
	
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(mUniqueIdentifier);
		float[] matrixBuffer = new float[9];
		mImageTransform.getValues(matrixBuffer);
		for(float element : matrixBuffer){
			out.writeFloat(element);
		}
		float[] tMatrixBuffer = new float[9];
		mPathTransform.getValues(tMatrixBuffer);
		for(float telement : tMatrixBuffer){
			out.writeFloat(telement);
		}
		// The count is written first so readObject knows how many wrapper objects to read back.
		int pathSize = mPaths.size();
		out.writeInt(pathSize);
		for(PathWrapper path : mPaths){
			out.writeObject(path);
		}
		out.writeInt(mDefaultColor);
	}
	
	/**
	 * Reads in writeObject's order. The image matrix comes before the path matrix, and swapping
	 * them would silently exchange the two transforms.
	 */
	private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
		mUniqueIdentifier = out.readInt();
		float[] matrixBuffer = new float[9];
		for(int i=0; i<matrixBuffer.length; i++){
			matrixBuffer[i] = out.readFloat();
		}
		mImageTransform = new Matrix();
		mImageTransform.setValues(matrixBuffer);
		float[] tMatrixBuffer = new float[9];
		for(int i=0; i<tMatrixBuffer.length; i++){
			tMatrixBuffer[i] = out.readFloat();
		}
		mPathTransform = new Matrix();
		mPathTransform.setValues(tMatrixBuffer);
		int pathSize = out.readInt();
		mPaths = new ArrayList<PathWrapper>();
		for(int i=0; i<pathSize; i++){
			mPaths.add((PathWrapper)out.readObject());
		}
		mDefaultColor = out.readInt();
	}
	
}
