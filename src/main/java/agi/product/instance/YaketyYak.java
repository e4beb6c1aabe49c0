/*
 * Holds the layout of an animated face: an animation, plus an Image and rectangles for each of the
 * head, eyes, pupils, bubbles and shines. Each pupil also carries a bounds point and radius. The
 * constructor sets only the identifier, and setters fill the other fields one at a time.
 * writeObject and readObject stream the fields group by group in one matching order, writing
 * images as objects and rectangles and points as raw floats.
 */
package agi.product.instance;

import agi.product.FaceLayout;
import agi.product.primitives.Animation;
import agi.product.primitives.Image;

import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class YaketyYak implements FaceLayout, Serializable {
	
	/**
	 * Fixed so that deserialization does not depend on a computed version id.
	 */
	private static final long serialVersionUID = -1269340676166567065L;

	/**
	 * Every field below starts null or zero and nothing is defaulted, so callers must set them
	 * before serializing.
	 */
	private Animation mAnimation;
	
	private Image mHeadImage;
	/**
	 * The head uses a rect and a separate bounds rect instead of a left/right pair.
	 */
	private RectF mHeadRect;
	private RectF mHeadBoundsRect;
	
	private Image mEyeImage;
	private RectF mLeftEyeRect;
	private RectF mRightEyeRect;
	
	private Image mPupilImage;
	private RectF mLeftPupilRect;
	/**
	 * Each pupil pairs its rect with a bounds point and radius; the three are written and read
	 * together, rect first.
	 */
	private PointF mLeftPupilBoundsPoint;
	private float mLeftPupilBoundsRadius;
	private RectF mRightPupilRect;
	private PointF mRightPupilBoundsPoint;
	private float mRightPupilBoundsRadius;
	
	private Image mBubbleImage;
	private RectF mLeftBubbleRect;
	private RectF mRightBubbleRect;
	
	private Image mShineImage;
	private RectF mLeftShineRect;
	private RectF mRightShineRect;
	
	/**
	 * Final, so it is set only by the constructor and never by a setter.
	 */
	private final int mUniqueIdentifier;
	
	/**
	 * Only the identifier is set here; every other field waits for its setter.
	 */
	public YaketyYak(int id) {
		mUniqueIdentifier = id;
	}
	
	@Override
	public Animation getAnimation() {
		return mAnimation;
	}
	
	/**
	 * Setters store the caller's object itself, so later changes to a passed RectF or PointF show
	 * up in this layout.
	 */
	public void setAnimation(Animation animation) {
		mAnimation = animation;
	}
	
	@Override
	public Image getHeadImage() {
		return mHeadImage;
	}
	
	public void setHeadImage(Image headImage) {
		mHeadImage = headImage;
	}
	
	@Override
	public RectF getHeadRect() {
		return mHeadRect;
	}
	
	public void setHeadRect(RectF headRect) {
		mHeadRect = headRect;
	}
	
	@Override
	public RectF getHeadBoundsRect() {
		return mHeadBoundsRect;
	}
	
	public void setHeadBoundsRect(RectF headBoundsRect) {
		mHeadBoundsRect = headBoundsRect;
	}
	
	@Override
	public Image getEyeImage() {
		return mEyeImage;
	}
	
	public void setEyeImage(Image eyeImage) {
		mEyeImage = eyeImage;
	}
	
	@Override
	public RectF getLeftEyeRect() {
		return mLeftEyeRect;
	}
	
	public void setLeftEyeRect(RectF leftEyeRect) {
		mLeftEyeRect = leftEyeRect;
	}
	
	@Override
	public RectF getRightEyeRect() {
		return mRightEyeRect;
	}
	
	public void setRightEyeRect(RectF rightEyeRect) {
		mRightEyeRect = rightEyeRect;
	}
	
	@Override
	public Image getPupilImage() {
		return mPupilImage;
	}
	
	public void setPupilImage(Image pupilImage) {
		mPupilImage = pupilImage;
	}
	
	@Override
	public RectF getLeftPupilRect() {
		return mLeftPupilRect;
	}
	
	public void setLeftPupilRect(RectF leftPupilRect) {
		mLeftPupilRect = leftPupilRect;
	}
	
	@Override
	public PointF getLeftPupilBoundsPoint() {
		return mLeftPupilBoundsPoint;
	}
	
	public void setLeftPupilBoundsPoint(PointF leftPupilBoundsPoint) {
		mLeftPupilBoundsPoint = leftPupilBoundsPoint;
	}
	
	@Override
	public float getLeftPupilBoundsRadius() {
		return mLeftPupilBoundsRadius;
	}
	
	public void setLeftPupilBoundsRadius(float leftPupilBoundsRadius) {
		mLeftPupilBoundsRadius = leftPupilBoundsRadius;
	}
	
	@Override
	public RectF getRightPupilRect() {
		return mRightPupilRect;
	}
	
	public void setRightPupilRect(RectF rightPupilRect) {
		mRightPupilRect = rightPupilRect;
	}
	
	@Override
	public PointF getRightPupilBoundsPoint() {
		return mRightPupilBoundsPoint;
	}
	
	public void setRightPupilBoundsPoint(PointF rightPupilBoundsPoint) {
		mRightPupilBoundsPoint = rightPupilBoundsPoint;
	}
	
	@Override
	public float getRightPupilBoundsRadius() {
		return mRightPupilBoundsRadius;
	}
	
	public void setRightPupilBoundsRadius(float rightPupilBoundsRadius) {
		mRightPupilBoundsRadius = rightPupilBoundsRadius;
	}
	
	@Override
	public Image getBubbleImage() {
		return mBubbleImage;
	}
	
	public void setBubbleImage(Image bubbleImage) {
		mBubbleImage = bubbleImage;
	}
	
	@Override
	public RectF getLeftBubbleRect() {
		return mLeftBubbleRect;
	}
	
	public void setLeftBubbleRect(RectF leftBubbleRect) {
		mLeftBubbleRect = leftBubbleRect;
	}
	
	@Override
	public RectF getRightBubbleRect() {
		return mRightBubbleRect;
	}
	
	public void setRightBubbleRect(RectF rightBubbleRect) {
		mRightBubbleRect = rightBubbleRect;
	}
	
	@Override
	public Image getShineImage() {
		return mShineImage;
	}
	
	public void setShineImage(Image shineImage) {
		mShineImage = shineImage;
	}
	
	@Override
	public RectF getLeftShineRect() {
		return mLeftShineRect;
	}
	
	public void setLeftShineRect(RectF leftShineRect) {
		mLeftShineRect = leftShineRect;
	}
	
	@Override
	public RectF getRightShineRect() {
		return mRightShineRect;
	}
	
	public void setRightShineRect(RectF rightShineRect) {
		mRightShineRect = rightShineRect;
	}
	
	public int getUniqueIdentifier() {
		return mUniqueIdentifier;
	}
	
	/**
	 * Every rect and point field must be non-null here, because the helpers read their coordinates
	 * directly; image and animation fields may be null, since writeObject accepts null. Order
	 * matters: readObject consumes the same sequence with no tags, so adding a field to one method
	 * but not the other shifts every later value.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		writeObjectField(mAnimation, out);
		
		writeObjectField(mHeadImage, out);
		writeRectField(mHeadRect, out);
		writeRectField(mHeadBoundsRect, out);
		
		writeObjectField(mEyeImage, out);
		writeRectField(mLeftEyeRect, out);
		writeRectField(mRightEyeRect, out);
		
		writeObjectField(mPupilImage, out);
		writeRectField(mLeftPupilRect, out);
		writePointField(mLeftPupilBoundsPoint, out);
		writeFloatField(mLeftPupilBoundsRadius, out);
		writeRectField(mRightPupilRect, out);
		writePointField(mRightPupilBoundsPoint, out);
		writeFloatField(mRightPupilBoundsRadius, out);
		
		writeObjectField(mBubbleImage, out);
		writeRectField(mLeftBubbleRect, out);
		writeRectField(mRightBubbleRect, out);
		
		writeObjectField(mShineImage, out);
		writeRectField(mLeftShineRect, out);
		writeRectField(mRightShineRect, out);
	}
	
	/**
	 * Thin wrappers keep writeObject's sequence readable; each mirrors one read call in
	 * readObject.
	 */
	private void writeObjectField(Object field, ObjectOutputStream out) throws IOException {
		out.writeObject(field);
	}
	
	private void writeFloatField(float field, ObjectOutputStream out) throws IOException {
		out.writeFloat(field);
	}
	
	/**
	 * Writes four floats in the order left, top, right, bottom, which readRect reads back in the
	 * same order. For example, a rect (10, 20, 110, 220) becomes the float sequence 10, 20, 110,
	 * 220.
	 */
	private void writeRectField(RectF field, ObjectOutputStream out) throws IOException {
		out.writeFloat(field.left);
		out.writeFloat(field.top);
		out.writeFloat(field.right);
		out.writeFloat(field.bottom);
	}
	
	/**
	 * Writes x then y, matching readPoint.
	 */
	private void writePointField(PointF field, ObjectOutputStream out) throws IOException {
		out.writeFloat(field.x);
		out.writeFloat(field.y);
	}
	
	/**
	 * Images come back through readObject and a cast, so a stream holding a different type there
	 * throws ClassCastException.
	 */
	private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
		mAnimation = (Animation) out.readObject();
		
		mHeadImage = (Image) out.readObject();
		mHeadRect = readRect(out);
		mHeadBoundsRect = readRect(out);
		
		mEyeImage = (Image) out.readObject();
		mLeftEyeRect = readRect(out);
		mRightEyeRect = readRect(out);
		
		mPupilImage = (Image) out.readObject();
		mLeftPupilRect = readRect(out);
		mLeftPupilBoundsPoint = readPoint(out);
		// The radius is a bare float between the point and the right pupil rect; reading it out of
		// place would misalign all later fields.
		mLeftPupilBoundsRadius = out.readFloat();
		mRightPupilRect = readRect(out);
		mRightPupilBoundsPoint = readPoint(out);
		mRightPupilBoundsRadius = out.readFloat();
		
		mBubbleImage = (Image) out.readObject();
		mLeftBubbleRect = readRect(out);
		mRightBubbleRect = readRect(out);
		
		mShineImage = (Image) out.readObject();
		mLeftShineRect = readRect(out);
		mRightShineRect = readRect(out);
	}
	
	/**
	 * Builds a new RectF from the four floats, so deserialized rectangles are never shared between
	 * instances.
	 */
	private RectF readRect(ObjectInputStream out) throws IOException {
		float left = out.readFloat();
		float top = out.readFloat();
		float right = out.readFloat();
		float bottom = out.readFloat();
		return new RectF(left, top, right, bottom);
	}
	
	/**
	 * Same pattern as readRect for two floats, returning a new PointF.
	 */
	private PointF readPoint(ObjectInputStream out) throws IOException {
		float x = out.readFloat();
		float y = out.readFloat();
		return new PointF(x, y);
	}
	
}
