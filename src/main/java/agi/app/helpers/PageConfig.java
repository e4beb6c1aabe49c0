/*
 * Holds one page's merged URL settings; fields are package-private so UrlBuilderImpl fills them
 * directly, and the initial values hold when no JSON block sets a key.
 */
package agi.app.helpers;

public class PageConfig {
    String domain = "";
    boolean appendToken = false;
    String path = "";
    boolean appendPartner = false;
    String reporting = "";
    boolean appendClientId = false;
    boolean appendJanusClientId = false;


    @Override
    public String toString() {
        // Prints one CRLF-terminated line per setting; appendToken appears under the label
        // "default", and reporting is not printed.
        return
                "\r\n" + 
                String.format("%s = %s\r\n", "domain", domain) +
                String.format("%s = %s\r\n", "path", path) +
                String.format("%s = %s\r\n", "default", appendToken) +
                String.format("%s = %s\r\n", "appendPartner", appendPartner) +
                String.format("%s = %s\r\n", "appendClientId", appendClientId) +
                String.format("%s = %s\r\n", "appendJanusClientId", appendJanusClientId);

    }
}
