/*
 * Editable text slot on a product: fixed anchor, font, colour and transform, plus text, size and
 * per-line layout info that can be changed.
 */
package agi.product;

import agi.product.text.LineInfo;

import android.graphics.Matrix;

public interface TextElement {
	public int getUniqueIdentifier();
	public String getAnchor();
	public String getFont();
	public float getSize();
	public int getColor();
	public Matrix getTransform();
	public String getPrompt();
	public String getText();
	public LineInfo[] getLineInfo();
	public void setText(String newText);
	public void setSize(float size);
	public void setLineInfo(LineInfo[] lines);
}
