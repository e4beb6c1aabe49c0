/*
 * Shared base for pack buy buttons: subclasses supply the button view and a text template with
 * price tags, and this class fills those tags from store prices, then shows or hides the button.
 * applyPrices calls resolvePrice, which matches the tags from getSkus against the inventory and
 * throws when a tag is left unfilled. Filled text is styled, set on the button, given a
 * BuyClickListener when isClickable allows, and shown; any other outcome hides the button. The tag
 * list is cached on first use, so a template that changes later keeps the first tag list.
 */
package agi.app.categories.cartridges;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import agi.app.categories.views.CardEventListener;
import agi.app.purchase.PriceTextHelper;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;
import app.util.Logger2;
import com.android.vending.billing.util.SkuDetails;

import java.util.List;
import java.util.Map;

/**
 * Implement shared behavior for all pack button implementations.
 * @see HeaderPackButton
 * @see BannerPackButton
 */
public abstract class AbsPackButton implements PackButtonContract {
    private final View view2;
    /**
     * Package-visible so that BuyClickListener can report the first product to it on a tap.
     */
    final CardEventListener holder2;
    private final ProductList pack2;
    /**
     * Null until the first getSkus call fills it.
     */
    private List<String> skus;

    protected abstract TextView getBuyButton();

    /**
     * Subclasses can return false to show prices without attaching a BuyClickListener.
     */
    protected boolean isClickable() { return true; }

    protected List<Product3> getProducts() {
        return pack2.getProducts();
    }

    protected ProductList getPack() { return pack2; }

    protected View getView() {
        return view2;
    }

    protected Product3 getFirstProduct() {
        // Throws IndexOutOfBoundsException when the pack holds no products.
        return getProducts().get(0);
    }

    protected abstract String getTemplate();

    public AbsPackButton(View view, CardEventListener holder, ProductList pack) {
        holder2 = holder;
        pack2 = pack;
        view2 = view;
    }

    @Override
    public boolean isReady() {
        // Ready means the button exists, is visible and has non-empty text, which is the state
        // applyPrices leaves after a successful fill.
        return getBuyButton() != null && getBuyButton().getVisibility() == View.VISIBLE && !"".equals(getBuyButton().getText());
    }

    @Override
    public boolean hasPrice() {
        boolean result = false;
        // True as soon as one product's store SKU appears as a price tag in the template; false
        // for an empty product list.
        for (Product3 product : getProducts()) {
            if (PriceTextHelper.hasPriceTag(getTemplate(), product.getAppstoreSku())) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void show() {
        getBuyButton().setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        getBuyButton().setVisibility(View.GONE);
    }

    /**
     * Extract the price tags of the template once and keep them.
     */
    @Override
    public List<String> getSkus() {
        if (skus == null) {
            skus = PriceTextHelper.extractPriceTags(getTemplate());
        }
        return skus;
    }

    @Override
    public void showUnavailable() {
        // With no inventory, resolvePrice returns the raw template. A template with tags is then
        // hidden, and one without tags is still shown as plain text.
        applyPrices(null);
    }

    @Override
    public void applyPrices(Map<String, SkuDetails> inventory) {
        if (getBuyButton() != null) {
            String content = "";
            try {
                // On PriceException the content stays empty, so the check below hides the button.
                content = resolvePrice(inventory);
            } catch (PriceException ex) {
                Logger2.warn("Price exception " + ex.getMessage());
            }

            // Leftover tags and empty text both mean there is no usable price.
            if (PriceTextHelper.containsPriceTag(content) || "".equals(content)) {
                hide();
            } else {
                SpannableStringBuilder spannable = PriceTextHelper.styleHtml(content);
                if (spannable != null) {
                    getBuyButton().setText(spannable);
                }

                if (isClickable()) {
                    getBuyButton().setOnClickListener(new BuyClickListener(this));
                }

                show();
            }
        }
    }

    /**
     * Apply all prices returned from Inventory to their corresponding tags in text.
     * @param inventory Prices from Inventory, or null if any prices are not available.
     * @return String containing resolved prices.
     */
    protected String resolvePrice(Map<String, SkuDetails> inventory) throws PriceException {
        String content = getTemplate();

        if (inventory != null) {
            for (String tag : getSkus()) {
                for (Map.Entry<String, SkuDetails> entry : inventory.entrySet()) {
                    // Tags match by suffix: with the tag "alpha", an entry keyed "store.alpha"
                    // fills it. Entries with null details are skipped, which leaves their tag for
                    // the check below.
                    if (entry.getKey().endsWith(tag) && entry.getValue() != null) {
                        content = PriceTextHelper.replacePriceTag(content, entry.getValue().getPrice(), tag);
                    }
                }
            }

            // This check runs only when an inventory was given; a null inventory returns the
            // template with its tags intact.
            if (PriceTextHelper.containsPriceTag(content)) {
                throw new PriceException("Default text still contains a price.");
            }
        }

        return content;
    }

    public static class PriceException extends Exception {

        public PriceException(String detail) {
            super(detail);
        }
    }
}
