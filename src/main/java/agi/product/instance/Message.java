/*
 * Mutable text element holding content, font, size, color, prompt, anchor, a transform matrix and
 * per-line layout info, plus an identifier fixed at construction. setProperties takes every field
 * except the identifier from a TextInfo. writeObject and readObject stream the fields in one
 * shared order. They flatten the Matrix into its nine values and rebuild it on read.
 */
package agi.product.instance;

import agi.product.TextElement;
import agi.product.TextInfo;
import agi.product.text.LineInfo;

import android.graphics.Color;
import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Message implements TextElement, Serializable {
	
	private static final long serialVersionUID = -1765340467416667069L;
	
	private int mColor;
	private String mFont;
	private float mSize;
	private Matrix mTransform;
	private String mText;
	private int mUniqueIdentifier;
	private String mPrompt;
	private String mAnchor;
	/**
	 * Stays null until setLineInfo or setProperties supplies it; it is serialized as an object, so
	 * null survives.
	 */
	private LineInfo[] mLineInfo = null;
	
	/**
	 * The shorter constructors default prompt and anchor to empty strings, which keeps them
	 * non-null for writeUTF.
	 */
	public Message(String argbColor, String font, float size, int id){
		this(argbColor, font, size, id, "");
	}
	
	public Message(String argbColor, String font, float size, int id, String prompt){
		this(argbColor, font, size, id, prompt, "");
	}

	public Message(String argbColor, String font, float size, int id, String prompt, String anchor){
		mFont = font;
		// Color.parseColor throws IllegalArgumentException when the string is not a recognized
		// color.
		mColor = Color.parseColor(argbColor);
		mSize = size;
		mTransform = new Matrix();
		mText = "";
		mUniqueIdentifier = id;
		mPrompt = prompt;
		mAnchor = anchor;
	}
	
	@Override
	public int getUniqueIdentifier() {
		return mUniqueIdentifier;
	}
	
	public void setPrompt(String prompt){
		mPrompt = prompt;
	}
	
	@Override
	public String getPrompt(){
		return mPrompt;
	}
	
	@Override
	public String getText(){
		return mText;
	}
	
	@Override
	public void setText(String text){
		mText = text;
	}
	
	@Override
	public String getFont(){
		return mFont;
	}
	
	public void setFont(String font){
		mFont = font;
	}
	
	@Override
	public float getSize(){
		return mSize;
	}
	
	@Override
	public void setSize(float size){
		mSize = size;
	}
	
	@Override
	public int getColor(){
		return mColor;
	}
	
	public void setColor(int color){
		mColor = color;
	}
	
	@Override
	public Matrix getTransform() {
		return mTransform;
	}
	
	public void setTransform(Matrix t) {
		mTransform = t;
	}

	@Override
	public void setLineInfo(LineInfo[] lineInfo) {
		mLineInfo = lineInfo;
	}

	@Override
	public LineInfo[] getLineInfo() {
		return mLineInfo;
	}

	@Override
	public String getAnchor() {
		return mAnchor;
	}
	
	public void setAnchor(String anchor) {
		mAnchor = anchor;
	}
	
	/**
	 * Stores whatever objects info returns for each property, so the transform and line-info array
	 * are the ones info handed out; the identifier is left unchanged.
	 */
	public void setProperties(TextInfo info) {
		this.setTransform(info.getTransform());
		this.setPrompt(info.getPrompt());
		this.setText(info.getText());
		this.setColor(info.getColor());
		this.setAnchor(info.getAnchor());
		this.setSize(info.getSize());
		this.setFont(info.getFont());
		this.setLineInfo(info.getLineInfo());
	}
	
	/**
	 * writeUTF rejects null strings and strings over 65535 encoded bytes, so text, font, prompt
	 * and anchor must be non-null here. The nine matrix floats follow in Matrix.getValues order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.writeInt(mUniqueIdentifier);
		out.writeUTF(mText);
		out.writeUTF(mFont);
		out.writeFloat(mSize);
		out.writeInt(mColor);
		out.writeUTF(mPrompt);
		out.writeUTF(mAnchor);
		float[] matrixBuffer = new float[9];
		mTransform.getValues(matrixBuffer);
		for(float element : matrixBuffer) {
			out.writeFloat(element);
		}
		out.writeObject(mLineInfo);
	}
	
	/**
	 * Reads back in writeObject's exact order and builds a fresh Matrix from the nine floats.
	 */
	private void readObject(ObjectInputStream out) throws IOException, ClassNotFoundException {
		mUniqueIdentifier = out.readInt();
		mText = out.readUTF();
		mFont = out.readUTF();
		mSize = out.readFloat();
		mColor = out.readInt();
		mPrompt = out.readUTF();
		mAnchor = out.readUTF();
		float[] matrixBuffer = new float[9];
		for(int i=0; i<matrixBuffer.length; i++){
			matrixBuffer[i] = out.readFloat();
		}
		mTransform = new Matrix();
		mTransform.setValues(matrixBuffer);
		mLineInfo = (LineInfo[]) out.readObject();
	}
	
}
