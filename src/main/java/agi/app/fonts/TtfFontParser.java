/*
 * Reads TrueType data with FontBox, gives the face the code points of the first cmap subtable, and
 * registers it under every name record with ID 1, 4 or 6.
 */
package agi.app.fonts;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.fontbox.ttf.NameRecord;
import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;

class TtfFontParser extends FontParser {

    @Override
    public boolean accepts(String path) {
        // Case-sensitive suffix match, so "A.TTF" is not accepted.
        return path.endsWith("ttf");
    }

    @Override
    public void parse(InputStream inputStream, FontFace fontFace, FontRegistry registry) throws IOException {
        TrueTypeFont font = new TTFParser().parseTTF(inputStream);
        fontFace.setCodePoints(font.getCMAP().getCmaps()[0].getGlyphIdToCharacterCode());
        for(String name : collectNames(font)) {
            registry.put(name, fontFace);
        }
    }

    private Set<String> collectNames(TrueTypeFont ttfFile) {
        // A set, so a name repeated across platform or language records is registered once.
        Set<String> names = new HashSet<String>();

        // Only name records with these IDs are registered as font names.
        for(NameRecord record : ttfFile.getNaming().getNameRecords()) {
            switch(record.getNameId()) {
                case 1:
                case 4:
                case 6:
                    names.add(record.getString());
            }
        }
        return names;
    }
}
