/*
 * Maps font family names to asset files and lazily turns them into FontFace objects kept in a
 * static FontRegistry. The registry and the name-to-file map are shared by all instances, so fonts
 * loaded by one loader serve every other. Lookups go from getTypeface to getFont and then to
 * findOrLoad and loadTypeface. If a name has no known file, everything is loaded. A newly created
 * font passes through the first FontParser that accepts its file, which can add more entries to
 * the registry.
 */
package agi.app.assets;

import agi.app.fonts.FontFace;
import agi.app.fonts.FontNames;
import agi.app.fonts.FontParser;
import agi.app.fonts.FontRegistry;
import app.util.Logger2;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.google.inject.Inject;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FontLoader {

	private static Typeface defaultTypeface;
	private static FontRegistry registry = new FontRegistry();
	/**
	 * Keys are names normalised by FontNames, while the registry may be queried with raw names.
	 */
	private static Map<String, String> fontAssets = new HashMap<String, String>();
	private final AssetManager assets;

	static {
		register("AGIserif", "fonts/agiserif.ttf");
		register("AGITypewriter", "fonts/agitypewriter.ttf");
		register("AmazeD", "fonts/amazeditalic.ttf");
		register("BriskExtended", "fonts/brisk.ttf");
		register("CACFuturaCasualBold", "fonts/futuracasualbold.ttf");
		register("CACPinafore", "fonts/pinafore.ttf");
		register("CafeNoire", "fonts/cafenoire.ttf");
		register("ChiselCondensed", "fonts/chiselnormal.ttf");
		register("FrancisGothic", "fonts/francisgothic.ttf");
		register("FrancisGothicReduced", "fonts/francisgothiccondensed.ttf");
		register("Fusi", "fonts/fusi.ttf");
		register("Geo", "fonts/geo.ttf");
		register("Handwriting", "fonts/handwriting.ttf");
		register("Hucklebuck", "fonts/hucklebuck.ttf");
		register("Lasko", "fonts/lasko.ttf");
		register("Lovebirds", "fonts/lovebirds.ttf");
		register("MilliJW", "fonts/milli_jw.ttf");
		register("Otto Matic Sans", "fonts/ottomatsan.ttf");
		register("WildBill", "fonts/wildbill.ttf");
		register("VogelWide", "fonts/vogel.ttf");
	}

	public static Typeface getDefaultTypeface() {
		return defaultTypeface;
	}

	public static void setDefaultTypeface(Typeface defaultTypeface) {
		FontLoader.defaultTypeface = defaultTypeface;
	}

	public static void register(String familyName, String fileName) {
		fontAssets.put(FontNames.normalizeName(familyName), fileName);
	}

	/**
	 * Each entry must be "Family:path" with exactly one colon; for example "Geo:fonts/geo.ttf" is
	 * registered, and an entry without a colon or with several colons is skipped silently.
	 */
	public static void registerAll(String[] fonts) {
		for (String font : fonts) {
			String[] split = font.split(":");
			if (split.length == 2) {
				FontLoader.register(split[0], split[1]);
			}
		}
	}

	public static Collection<FontFace> getFonts() {
		return registry.getFonts();
	}

	@Inject
	public FontLoader(AssetManager assets) {
		this.assets = assets;
	}

	/**
	 * Loads every registered file whose normalised name is not yet in the registry.
	 */
	public void loadAll() {
		for (Map.Entry<String, String> asset : fontAssets.entrySet()) {
			String familyName = asset.getKey();
			if (registry.get(familyName) == null) {
				String fileName = asset.getValue();
				loadTypeface(familyName, fileName);
			}
		}
	}

	public FontFace getFont(String familyName) {
		FontFace font = registry.get(familyName);
		// With no AssetManager, only fonts already in the registry can be returned.
		if (font == null && assets != null) {
			font = findOrLoad(familyName);
		}

		return font;
	}

	public Typeface getTypeface(String familyName) {
		FontFace font = getFont(familyName);
		return font != null ? font.getTypeface() : null;
	}

	private FontFace findOrLoad(String familyName) {
		String fileName = fontAssets.get(FontNames.normalizeName(familyName));
		FontFace font;
		// An unmapped name triggers a full load, in case a parser registered that name while
		// reading some other file; the result is null if it still isn't found.
		if (fileName == null) {
			Logger2.info("FontLoader", String.format("Unable to locate %s - loading all", familyName));
			loadAll();
			font = registry.get(familyName);
		} else {
			font = loadTypeface(familyName, fileName);
		}

		return font;
	}

	private FontFace loadTypeface(String familyName, String fileName) {
		// The registry is also keyed by file name, so a file that is already loaded under another
		// family returns that existing FontFace, and this family name is not added.
		FontFace font = registry.get(fileName);
		if (font == null) {
			Typeface typeface = Typeface.createFromAsset(assets, fileName);
			font = parseAndRegister(familyName, fileName, typeface);
		}

		return font;
	}

	private FontFace parseAndRegister(String familyName, String fileName, Typeface typeface) {
		FontFace font = new FontFace(familyName, typeface);
		// Registering under both family and file name lets later lookups by either key find the
		// same face.
		registry.put(familyName, font);
		registry.put(fileName, font);
		// Only the first parser that accepts the file is used
		for (FontParser parser : FontParser.PARSERS) {
			if (parser.accepts(fileName)) {
				try {
					parser.parse(assets.open(fileName), font, registry);
				} catch (IOException ioe) {
					// A parse failure is only logged; the face is still returned with its Typeface
					// intact.
					Logger2.error("FontLoader", String.format("Failed to parse %s", fileName), ioe);
				}

				break;
			}
		}

		return font;
	}
}
