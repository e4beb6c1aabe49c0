/*
 * Reads one font file format: callers pick an entry of PARSERS whose accepts matches the path,
 * then parse fills the face and registers its names.
 */
package agi.app.fonts;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public abstract class FontParser {
    public static final List<FontParser> PARSERS = Arrays.asList(new FontParser[]{
                        new TtfFontParser(),
                        new OtfFontParser()});

    public abstract boolean accepts(String path);

    public abstract void parse(InputStream inputStream, FontFace fontFace, FontRegistry registry) throws IOException;
}
