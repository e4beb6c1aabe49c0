/*
 * Reads a raw resource as UTF-8 text, rejoining its lines with "\n".
 */
package agi.app.helpers;

import android.content.Context;

import app.util.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class ResourceReader {
    public static String readRawResource(Context context, int resource) {
        InputStream inputStream = context.getResources().openRawResource(resource);
        return readStream(inputStream);
    }

    private static String readStream(InputStream inputStream) {
        String content = null;
        StringBuilder body = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Logger2.error("Error loading resource: " + e.getMessage());
            e.printStackTrace();
        } catch (NullPointerException e) {
            Logger2.error("Error loading resource: " + e.getMessage());
            e.printStackTrace();
        }
        if (bufferedReader != null) {
            try {
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    // readLine drops \n, \r or \r\n endings and each line gets \n back, so
                    // "a\r\nb" becomes "a\nb\n".
                    body.append(line).append("\n");
                }

                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // content is still null here, so a read failure returns null, while a failed
                // reader setup returns an empty string.
                return content;
            }
        }

        content = body.toString();
        return content;
    }
}
