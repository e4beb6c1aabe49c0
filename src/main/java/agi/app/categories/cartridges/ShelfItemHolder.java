/*
 * Holds one shelf view's child views and the sku last bound to it, so rebinding can skip lookups
 * and unchanged products.
 */
package agi.app.categories.cartridges;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

class ShelfItemHolder {
    String boundSku;
    ImageView cardImage;
    ImageView newBadge;
    TextView titleView;
    ViewSwitcher switcher;
    ImageView lockIcon;
    View labelBox;
}
