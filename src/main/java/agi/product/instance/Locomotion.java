/*
 * Holds an animation's image URL, width, height, rotation, duration and identifier. All six are
 * set once in the constructor and read through getters; there are no setters. Custom writeObject
 * and readObject stream the six fields in one fixed order, so the two methods must change
 * together.
 */
package agi.product.instance;

import agi.product.AnimationInfo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Locomotion implements AnimationInfo, Serializable {
	
	/**
	 * Fixed so that saved streams stay readable after the class changes, rather than relying on a
	 * computed default.
	 */
	private static final long serialVersionUID = -1269340676166567064L;
	
	private String mImageUrl;
	private int mWidth;
	private int mHeight;
	private float mRotation;
	private float mDuration;
	private int mUniqueIdentifier;
	
	public Locomotion(String imageUrl, int width, int height, 
			float rotation, float duration, int uniqueIdentifier){
		mImageUrl = imageUrl;
		mWidth = width;
		mHeight = height;
		mRotation = rotation;
		mDuration = duration;
		mUniqueIdentifier = uniqueIdentifier;
	}
	
	@Override
	public String getImageUrl(){
		return mImageUrl;
	}
	
	public int getWidth(){
		return mWidth;
	}
	
	public int getHeight(){
		return mHeight;
	}
	
	@Override
	public float getRotation(){
		return mRotation;
	}
	
	@Override
	public float getAnimationDuration(){
		return mDuration;
	}
	
	public int getUniqueIdentifier(){
		return mUniqueIdentifier;
	}
	
	/**
	 * The URL goes through writeObject so that a null value survives; the rest are primitives.
	 * readObject below must read them in exactly this order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeObject(mImageUrl);
		out.writeInt(mWidth);
		out.writeInt(mHeight);
		out.writeFloat(mRotation);
		out.writeFloat(mDuration);
		out.writeInt(mUniqueIdentifier);
	}
	
	private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
		mImageUrl = (String) out.readObject();
		mWidth = out.readInt();
		mHeight = out.readInt();
		mRotation = out.readFloat();
		mDuration = out.readFloat();
		mUniqueIdentifier = out.readInt();
	}
	
}
