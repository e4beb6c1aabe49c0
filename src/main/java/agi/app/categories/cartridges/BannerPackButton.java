/*
 * Supplies a pack banner's buy button. Its label template comes from the owning banner cartridge,
 * and its product is the first of the button's skus that the pack holds. Its text view is found
 * once in the shelf view and then kept.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;

import android.view.View;
import android.widget.TextView;

public class BannerPackButton extends AbsPackButton {
    private TextView buyButton;
    /**
     * Cached result of getFirstProduct. It stays null while no sku matches, so the search runs
     * again on each call; with skus [a, b] and a pack holding only b, it caches b.
     */
    private Product3 product;
    final PackBannerCartridge parent;

    public BannerPackButton(PackBannerCartridge cartridge, View shelfView, CardEventListener cardListener, ProductList productList) {
        super(shelfView, cardListener, productList);
        parent = cartridge;
    }
    
    @Override
    protected String getTemplate(){
        return parent.getButtonText();
    }

    // The first of the button's skus that the pack contains.
    @Override
    protected Product3 getFirstProduct() {
        if (product == null) {
            for (String key : getSkus()) {
                if (getPack().hasProduct(key)) {
                    product = getPack().getProduct(key);
                    break;
                }
            }
        }
        return product;
    }

    @Override
    protected TextView getBuyButton() {
        if (buyButton == null) {
            final View view = getView();
            buyButton = (TextView) view.findViewById(R.id.pack_banner_buy_button);
        }
        return buyButton;
    }
}
