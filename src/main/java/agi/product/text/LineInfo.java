/*
 * Records where one line of rendered text sits: its text plus left edge, top, baseline and width,
 * each already multiplied by a scale factor. The constructor applies the scale, and scale(float)
 * and its static array form derive rescaled copies, with a null array giving null. Custom
 * serialization writes the six fields in a fixed order.
 */
package agi.product.text;

import app.util.Logger2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This class holds information about text which is rendered on screen.
 * It holds the left, top, baseline and width of each line of text.
 *
 */
public class LineInfo implements Serializable {

    private static final long serialVersionUID = 4902920512318090668L;
    public float x;
    public float width, top, baseline;
    public String text;
    public float scale;

    public static LineInfo[] scale(LineInfo[] lineInfo, float scale) {
        LineInfo[] newLines = null;
        if (lineInfo != null) {
            newLines = new LineInfo[lineInfo.length];
            for (int i = 0; i < lineInfo.length; i++) {
                newLines[i] = lineInfo[i].scale(scale);
            }
        }
        return newLines;
    }

    public LineInfo(String inStr) {
        this(inStr, 0, 0, 0, 0, 1F);


    }

    /**
     * For example, width 100, x 10, top 5 and baseline 20 at scale 0.5 are stored as 50, 5, 2.5
     * and 10, so getY is 12.5.
     */
    public LineInfo(String inStr, float inWidth, float inX, float inTop, float inBaseline, float scale) {
        text = inStr;
        width = inWidth * scale;
        x = inX * scale;
        top = inTop * scale;
        baseline = inBaseline * scale;
        this.scale = scale;

        Logger2.debug(String.format("%s - %s", "LineInfo", "LineInfo:"), toString());
    }

    @Override
    public String toString() {
        return String.format("Line:\"%s\" X:%f, TOP:%f, BASELINE:%f, Width:%f, Scale:%f", text, x, top, baseline, width, scale);
    }

    public float getY() {
        return baseline + top;
    }

    /**
     * Multiplies the already-scaled values again, so scale(2) on the example gives 100, 10, 5 and
     * 20. The copy comes from the one-argument constructor, so its scale field is 1.
     */
    public LineInfo scale(float s) {
        LineInfo line = new LineInfo(text);
        line.width = width * s;
        line.x = x * s;
        line.top = top * s;
        line.baseline = baseline * s;

        Logger2.info(String.format("SCALING: %f", s));
        return line;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeUTF(text);
        out.writeFloat(width);
        out.writeFloat(x);
        out.writeFloat(top);
        out.writeFloat(baseline);
        out.writeFloat(scale);
    }


    /**
     * Must read the fields in exactly the order writeObject wrote them.
     */
    private void readObject(ObjectInputStream in) throws IOException {
        this.text = in.readUTF();
        this.width = in.readFloat();
        this.x = in.readFloat();
        this.top = in.readFloat();
        this.baseline = in.readFloat();
        this.scale = in.readFloat();
    }
}
