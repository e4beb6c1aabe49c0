/*
 * Receives each finished SVG page together with the page number it was rendered for.
 */
package agi.app.cardbuilder.svg;

public interface PageCallback {

    public void onPageReady(SvgDocument doc, int pageNumber);
   
}
