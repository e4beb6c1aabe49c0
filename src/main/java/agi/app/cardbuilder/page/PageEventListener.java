/*
 * Callbacks that a CardPage fires while rendering: one for the renderer chrome of each walked
 * layout, one for each image, text and path element view, and onError when the draft has no
 * product.
 */
package agi.app.cardbuilder.page;

import agi.app.cardbuilder.RelativeLayoutRenderer;
import agi.product.PathContainer;
import agi.product.ProductImage;
import agi.product.TextElement;

import android.view.View;
import android.view.ViewGroup;

public interface PageEventListener {
    void onChromeRendered(RelativeLayoutRenderer chrome, ViewGroup layout, int pageIndex);
    void onPageViewRendered(View pageView, ProductImage pageProduct, int pageIndex);
    void onTextViewRendered(View textView, TextElement textProduct, int pageIndex);
    void onElementRendered(View elementView, PathContainer elementProduct, int pageIndex);
    void onError(String message);
}
