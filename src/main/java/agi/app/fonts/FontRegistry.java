/*
 * Maps normalized font names to faces, so "Open-Sans" and "open sans" find the same entry; null
 * names are dropped on put and give null on get.
 */
package agi.app.fonts;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class FontRegistry {
    private final Map<String, FontFace>	fontsByName = new HashMap<String, FontFace>();

    public FontFace get(String fontName) {
        return fontName == null ? null : fontsByName.get(FontNames.normalizeName(fontName));
    }

    public void put(String fontname, FontFace typeface) {
        if(fontname != null)
            fontsByName.put(FontNames.normalizeName(fontname), typeface);
    }

    /**
     * Several names can share one face; the set holds each face once.
     */
    public Set<FontFace> getFonts() {
        return new HashSet<FontFace>(fontsByName.values());
    }
}
