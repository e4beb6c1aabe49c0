/*
 * Pack cartridge that draws a banner layout and, for each access state, picks the pack buttons and
 * price listener to wire up. In the locked, buy and owned states it builds the buttons, then
 * fetchPrices compares the template's price tags with the pack's store SKUs. SKUs the pack lacks
 * are first loaded from the catalog through SkuLoadListener, and collectPrices then hands a map of
 * cached prices to the listener, which updates the buttons. The unlocked and purchased states only
 * hide the buy button and, for non-super packs, show the pack image.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.views.CategoryViewUtils;
import agi.app.categories.views.CardEventListener;
import agi.app.purchase.InventoryListener;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;
import agi.client.catalog.fetch.CatalogCollector;
import agi.client.catalog.fetch.CatalogSource;
import com.android.vending.billing.util.SkuDetails;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.droidfu.widgets.WebImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PackBannerCartridge extends PackCartridge {

    public static boolean isBannerWithButton(String type) {
        return "pack_banner_with_button".equalsIgnoreCase(type);
    }

    public PackBannerCartridge(Context context, CatalogGroup catalog, Catalog provider, CatalogSource loader) {
        super(context, catalog, provider, loader);
    }

    @Override
    protected View createView(CategoryHost host) {
        // attachToRoot is true, so the returned view is the host group rather than the layout's
        // own root.
        return LayoutInflater.from(getContext()).inflate(getLayoutId(), host.getGroup(), true);
    }

    @Override
    protected void showLocked(View inflated, ProductList pack, CardEventListener holder) {
        final Product3 first = pack.getFirst();

        // Price check
        PackButtonContract button = new BannerPackButton(this, inflated, holder, pack);
        InventoryListener callback = new BannerPriceListener(this, inflated, first, button);
        // Only the banner button's template tags are checked for SKUs the pack lacks.
        fetchPrices(pack.getProducts(), button.getSkus(), callback);
    }

    @Override
    protected void showUnlocked(View inflated, ProductList pack, CardEventListener holder) {
        final Product3 first = pack.getFirst();

        // Default state for both super and entitlement pack
        View button = inflated.findViewById(R.id.pack_banner_buy_button);
        // Both pack types start with the buy button hidden; ButtonPriceListener is what reveals
        // it.
        button.setVisibility(View.GONE);

        // Top image banner only when not a super pack
        if (!isSuperPack()) {
            setPackImage(inflated, first);
        }
    }

    @Override
    protected void showBuyButton(View inflated, ProductList pack, CardEventListener holder) {
        // Both buttons share one fetch keyed on the header button's tags, and ButtonPriceListener
        // fills both from that inventory.
        PackButtonContract headerButton = new HeaderPackButton(this, inflated, holder, pack);
        PackButtonContract bannerButton = new BannerPackButton(this, inflated, holder, pack);
        InventoryListener callback = new ButtonPriceListener(this, headerButton, inflated, bannerButton);
        fetchPrices(pack.getProducts(), headerButton.getSkus(), callback);
    }

    @Override
    protected void showOwned(View inflated, ProductList pack, CardEventListener holder) {
        final PackButtonContract button = new HeaderPackButton(this, inflated, holder, pack);
        Product3 first = pack.getFirst();

        InventoryListener callback = new BannerCartridgePriceListener(this, button, inflated, first);
        fetchPrices(pack.getProducts(), button.getSkus(), callback);
    }

    @Override
    protected void showPurchased(View inflated, ProductList pack, CardEventListener holder) {
        // The purchased state is drawn the same way as the unlocked state.
        showUnlocked(inflated, pack, holder);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pack_banner_cartridge;
    }

    @Override
    public void detach() {
        // Nothing to release.
    }

    /**
     * Swaps the image for the HTML-rendered text in the header view.
     */
    void setBannerHeader(View inflated, Product3 first, String resId) {
        inflated.findViewById(R.id.pack_banner).setVisibility(View.GONE);
        TextView unlocked = (TextView) inflated.findViewById(R.id.pack_banner_header);
        unlocked.setText(Html.fromHtml(resId));
        unlocked.setVisibility(View.VISIBLE);
    }

    /**
     * Reverse of setBannerHeader: hides the header text and shows the first product's first image
     * asset, with the URL adjusted for screen density.
     */
    void setPackImage(View inflated, Product3 first) {
        inflated.findViewById(R.id.pack_banner_header).setVisibility(View.GONE);

        // Present the bitmap image.
        WebImageView image = (WebImageView) inflated.findViewById(R.id.pack_banner);
        image.setVisibility(View.VISIBLE);

        Map<String, List<String>> assets = first.getAssets();
        // With no image asset the view is shown, but nothing is loaded into it.
        if (assets.containsKey("image")) {
            String url = Content.appendDpi(assets.get("image").get(0), CategoryViewUtils.getDpi(getContext()));
            image.setImageUrl(url);
            image.loadImage();
        }
    }

    private void fetchPrices(List<Product3> products, List<String> skus, InventoryListener callback) {
        // Load the products of SKUs that the template names but the pack does not contain.
        Set<String> missingSkus = SkuDiff.missingSkus(products, skus);

        // Each SKU the pack lacks starts its own catalog lookup, and each lookup's SkuLoadListener
        // calls collectPrices, so the listener can run once per lacking SKU. When nothing is
        // lacking, prices are collected at once.
        if (missingSkus.size() > 0) {
            for (String missingSku : missingSkus) {
                new CatalogCollector(getLoader()).collectByCode(missingSku, new SkuLoadListener(this, products, callback));
            }
        } else {
            collectPrices(products, callback);
        }
    }

    /**
     * Collect the cached prices of all products and pass them to the callback.
     */
    void collectPrices(List<Product3> products, InventoryListener callback) {
        // Every product gets an entry keyed by its store SKU. A SKU with no cached details maps to
        // null, which resolvePrice skips, so its tag stays unfilled.
        HashMap<String, SkuDetails> inventory = new HashMap<String, SkuDetails>();

        for (Product3 product : products) {
            final String sku = product.getAppstoreSku();
            inventory.put(sku, getProvider().getCached(sku));
        }

        // When prices are available, update the view.
        callback.onInventoryLoaded(inventory);
    }
}
