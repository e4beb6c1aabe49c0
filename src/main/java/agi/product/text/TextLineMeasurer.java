/*
 * Converts each line that a TextView's layout has wrapped into a LineInfo record scaled by a fixed
 * factor. measure() rebuilds the list from scratch. It takes each line's characters from the
 * layout, its width from the view's paint, its left edge and top from the layout, and the view's
 * baseline. Lines can optionally be trimmed of surrounding whitespace before they are measured.
 */
package agi.product.text;

import android.graphics.Paint;
import android.text.Layout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextLineMeasurer {


    private final TextView textView;
    private final List<LineInfo> lines;
    private final float scale;
    private final boolean trim;

    public TextLineMeasurer(TextView textView, float scale, boolean trim) {
        this.textView = textView;

        this.lines = new ArrayList<LineInfo>();
        this.scale = scale;
        this.trim = trim;
    }

    public TextLineMeasurer(TextView textView, float scale) {
        this(textView, scale, false);
    }

    public int measure() {
        lines.clear();

        // getLayout() is null until the view has been laid out, so measure must run after layout.
        int lineCount = textView.getLayout().getLineCount();
        for (int index = 0; index < lineCount; index++) {
            String lineText = getLineText(index);
            addLine(lineText);
        }
        return lines.size();
    }

    public List<LineInfo> getLines() {
        return lines;
    }

    private float measureWidth(String text) {
        Paint p = textView.getPaint();
        return p.measureText(text);
    }

    private float getLineLeft2() {
        // lines.size() serves as the line index. This matches only because addLine measures each
        // line before appending it, in index order.
        return textView.getLayout().getLineLeft(lines.size()) + (float)textView.getPaddingLeft();
    }


    private float getLineTop2() {
        return textView.getLayout().getLineTop(lines.size());
    }

    private float getBaseline() {
        // TextView.getBaseline gives the first line's baseline, so every record gets the same
        // value.
        float baseline = textView.getBaseline();
        return baseline;
    }

    private String getLineText(int index) {
        String lineText = "";
        StringBuilder sb = new StringBuilder(lineText);

        Layout layout = textView.getLayout();
        int start = layout.getLineStart(index);
        int end = layout.getLineEnd(index);

        return sb.append(textView.getText().subSequence(start, end)).toString();
    }

    private void addLine(String text) {
        if (trim) {
            text = text.trim();
        }
        LineInfo line = new LineInfo(text, measureWidth(text), getLineLeft2(), getLineTop2(), getBaseline(), scale);
        lines.add(line);
    }


}
