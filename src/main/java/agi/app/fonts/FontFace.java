/*
 * Tracks which Unicode code points a font face can draw and checks text against them. A parser
 * fills the set once through setCodePoints, which also keeps those code points as one sample
 * string. Until then text is null, and the empty set makes every string count as supported. Tab,
 * LF, CR, space and both quote marks are never counted against a face.
 */
package agi.app.fonts;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FontFace {
    private final String name;
    private final Typeface typeface;
    private final Set<Integer> codePoints;
    private String text;
    private static final Set<Integer> IGNORED_CODE_POINTS = new HashSet<Integer>();
    static {
        IGNORED_CODE_POINTS.add(0x9);       // tab
        IGNORED_CODE_POINTS.add(0xA);       // LF
        IGNORED_CODE_POINTS.add(0xD);       // CR
        IGNORED_CODE_POINTS.add((int) ' ');       // space
        IGNORED_CODE_POINTS.add((int) '"');       // double quote
        IGNORED_CODE_POINTS.add((int) '\'');      // single quote
    }

    public FontFace(String fontName, Typeface	typeface) {
        this.name = fontName;
        this.typeface = typeface;
        this.codePoints = new HashSet<Integer>();
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Adds to the set rather than replacing it, but text holds only the latest array; new
     * String(int[], ...) throws IllegalArgumentException on an invalid code point.
     */
    void setCodePoints(int[] codePoints) {
        for(int i = 0; i < codePoints.length; i++) {
            this.codePoints.add(codePoints[i]);
        }
        text = new String(codePoints, 0, codePoints.length);
    }

    public String getText() {
        return text;
    }

    public boolean supportsText(String text) {
        Set<Integer> textCodePoints;
        boolean isSubset;
        if(codePoints.size() == 0) {
            // No code points, so we don't bother filtering messages.
            isSubset = true;
        } else {
            textCodePoints = new HashSet<Integer>();
            for(int i = 0; i < text.length(); i++) {
                int point = text.codePointAt(i);
                // Skips the low surrogate of a pair so each supplementary character is read once;
                // the loop's i++ supplies the final step.
                i +=  Character.charCount(point) - 1;
                if(!IGNORED_CODE_POINTS.contains(point)) {
                    textCodePoints.add(point);
                }
            }
            isSubset = codePoints.containsAll(textCodePoints);
        }

        return isSubset;
    }

    public List<Integer> findUnsupportedIndices(String text) {
        ArrayList<Integer> indices = new ArrayList<Integer>();
        if(codePoints.size() != 0) {
            for(int i = 0; i < text.length();) {
                int point = text.codePointAt(i);
                int charsOverlapped = Character.charCount(point) - 1;
                if(!codePoints.contains(point) && !IGNORED_CODE_POINTS.contains(point)) {
                    // Indices are char positions, and both halves of a surrogate pair are listed:
                    // for "a" followed by one unsupported emoji the result is [1, 2]. The list is
                    // empty when the set is empty.
                    indices.add(i);
                    for(int j = 0; j < charsOverlapped; j++) {
                        indices.add(i + 1 + j);
                    }
                }
                i += 1 + charsOverlapped;
            }
        }
        return indices;
    }
}
