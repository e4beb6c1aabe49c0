package agi.app.fonts;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.fontbox.cff.CFFFont;

class OtfFontParser extends FontParser {
    @Override
    public boolean accepts(String path) {
        return path.endsWith("otf");
    }

    @Override
    public void parse(InputStream inputStream, FontFace fontFace, FontRegistry registry) throws IOException {
        // Every entry read from the bytes is registered under its getName() value, all pointing at one
        // face. Code points are never set here, so that face accepts any text.
        for(CFFFont font : new org.apache.fontbox.cff.CFFParser().parse(readAll(inputStream))) {
            registry.put(font.getName(), fontFace);
        }
    }

    private byte[] readAll(InputStream inputStream) throws IOException {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        int read;
        byte[] buffer = new byte[16384];
        while((read = inputStream.read(buffer, 0, buffer.length)) != -1) {
            output.write(buffer, 0, read);
        }
        output.flush();
        return output.toByteArray();
    }
}
