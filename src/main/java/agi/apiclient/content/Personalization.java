/*
 * Builds personalization keys by appending a page number or page type to a fixed prefix.
 */
package agi.apiclient.content;

public enum Personalization {
    AGI_USER_PAGE("agi-user-page-"), AGI_USER_SVG("agi-user-svg-"), AGI_USER_SVG_PAGE("agi-user-svg-page-");
    
    private final String mKey;

    Personalization(String value) {
        mKey = value;
    }

    /**
     * For example, AGI_USER_PAGE with 3 gives "agi-user-page-3".
     */
    public String keyFromPageNumber(int pageNumber) {
        StringBuilder sb = new StringBuilder(mKey);
        sb.append(pageNumber);
        return sb.toString();
    }
    
    /**
     * For example, AGI_USER_SVG with "ioc" gives "agi-user-svg-ioc".
     */
    public String keyFromPageType(String type) {
        StringBuilder sb = new StringBuilder(mKey);
        sb.append(type);
        return sb.toString();
    }
}
