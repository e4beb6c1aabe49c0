/*
 * Resolves a text style name to an Android Typeface loaded from the app's assets under fonts/,
 * creating each known font at most once and reusing it afterwards. The style is normalized first,
 * so "Rockwell Bold" becomes "rockwellbold" and maps to fonts/rocb.ttf, while any name missing
 * from the table yields Typeface.DEFAULT.
 */
package agi.product.util;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontLoader {
  /**
   * Keys are lowercase with no spaces to match the normalization in loadTypeface, and values are
   * file names relative to the fonts/ asset folder.
   */
  private static HashMap<String, String> fontFileNames = new HashMap<String, String>();
  static {
    fontFileNames.put("rockwellbold", "rocb.ttf");
    fontFileNames.put("rockwell", "roc.ttf");
    fontFileNames.put("pigpentwo", "pigptp.ttf");
    fontFileNames.put("erinb", "erinb.ttf");
    fontFileNames.put("handwriting", "handwriting.ttf");
    fontFileNames.put("hucklebuck", "hucklebuck.ttf");
    fontFileNames.put("ladyscript", "ladyscript.ttf");
    fontFileNames.put("lasko", "lasko.ttf");
    fontFileNames.put("lovebirds", "lovebirds.ttf");
    fontFileNames.put("milli", "milli.ttf");
    fontFileNames.put("moonstruck", "moonstruck.ttf");
    fontFileNames.put("ottomaticsans", "ottomatsan.ttf");
    fontFileNames.put("sagescript", "sagescript.ttf");
    fontFileNames.put("sagescript1", "sagescript1.ttf");
    fontFileNames.put("wildbill", "wildbill.ttf");
  }

  /**
   * Created on the first lookup of a known style; unknown styles are never stored here.
   */
  private static HashMap<String, Typeface> typefaceCache;

  public static Typeface loadTypeface(AssetManager assets, String textStyle) {
    Typeface typeface;
    // textStyle must be non-null, since toLowerCase is called on it directly.
    textStyle = textStyle.toLowerCase().replace(" ", "");
    if (fontFileNames.containsKey(textStyle)) {
      if (typefaceCache == null) {
        typefaceCache = new HashMap<String, Typeface>();
      }
      if (typefaceCache.containsKey(textStyle)) {
        typeface = typefaceCache.get(textStyle);
      } else {
        typeface = Typeface.createFromAsset(assets, "fonts/" + fontFileNames.get(textStyle));
        typefaceCache.put(textStyle, typeface);
      }
    } else {
      typeface = Typeface.DEFAULT;
    }
    return typeface;
  }
}
