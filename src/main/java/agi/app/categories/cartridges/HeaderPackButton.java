/*
 * Drives a non-clickable header on a pack banner, whose text template is the first product's
 * inside verse. When prices are applied, the base class applies them first; this method then hides
 * the pack banner view and shows the header view in its place.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.ProductList;

import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.util.SkuDetails;

import java.util.Map;

public class HeaderPackButton extends AbsPackButton {
    private TextView headerView;
    final PackBannerCartridge parent;

    public HeaderPackButton(PackBannerCartridge cartridge, View shelfView, CardEventListener cardListener, ProductList productList) {
        super(shelfView, cardListener, productList);
        parent = cartridge;
    }
    
    @Override
    protected String getTemplate(){
        return getFirstProduct().getInsideVerse();
    }
    
    @Override
    protected boolean isClickable(){
        return false;
    }

    @Override
    public void applyPrices(Map<String, SkuDetails> prices) {
        // The base handling runs first; the banner is hidden and the header shown only afterwards.
        super.applyPrices(prices);
        View view = getView();
        View theBanner = view.findViewById(R.id.pack_banner);
        theBanner.setVisibility(View.GONE);
        TextView button = getBuyButton();
        button.setVisibility(View.VISIBLE);
    }

    @Override
    protected TextView getBuyButton() {
        if (headerView == null) {
            final View view = getView();
            headerView = (TextView) view.findViewById(R.id.pack_banner_header);
        }
        return headerView;
    }
}
