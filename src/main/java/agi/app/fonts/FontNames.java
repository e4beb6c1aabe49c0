/*
 * Builds registry keys: last '/' segment, without '-', '_' or spaces, lowercased.
 */
package agi.app.fonts;

public class FontNames {
    public static String normalizeName(final String fontName) {
        final String[] strippedPath = fontName.split("/");
        return strippedPath[strippedPath.length-1].replaceAll("[-_ ]", "").toLowerCase();
    }
}
