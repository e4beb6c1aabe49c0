/*
 * Holds the same text properties that TextElement exposes, without the unique identifier, and
 * offers getters only.
 */
package agi.product;

import agi.product.text.LineInfo;

import android.graphics.Matrix;

public class TextInfo {
  private String anchor;
  private String font;
  private float size;
  private int color;
  private Matrix transform;
  private String prompt;
  private String text;
  private LineInfo[] lineInfo;
  
  public String getAnchor() {
    return anchor;
  }
  
  public String getFont() {
    return font;
  }
  
  public float getSize() {
    return size;
  }
  
  public int getColor() {
    return color;
  }
  
  /**
   * The Matrix here and the LineInfo array below are returned by reference, so a caller that
   * modifies them changes this object's state.
   */
  public Matrix getTransform() {
    return transform;
  }
  
  public String getPrompt() {
    return prompt;
  }
  
  public String getText() {
    return text;
  }
  
  public LineInfo[] getLineInfo() {
    return lineInfo;
  }
  
}
