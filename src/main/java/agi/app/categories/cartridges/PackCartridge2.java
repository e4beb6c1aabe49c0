/*
 * Lays out a pack cartridge with a buy-pack button, a super-pack button, a bubble image and a
 * purchased text, and switches them by purchase state. loadTemplate first reads the parent button
 * text, the bubble image URL and the purchased text from the catalog items, then passes on to the
 * base loadTemplate. The show methods build button objects that read these fields back through the
 * package. Prices come from the provider's cache, and a row whose needed cached price is missing
 * is hidden.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.apiclient.TemplateListener;
import agi.app.assets.ImageLoadTask;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.CategoryViewUtils;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.Product3;
import agi.client.catalog.ProductList;
import agi.client.catalog.fetch.CatalogSource;
import app.util.Logger2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.android.vending.billing.util.SkuDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackCartridge2 extends PackCartridge {
    /**
     * BuySuperPackButton reads this back as its template; empty means it has not been loaded yet.
     */
    String parentButtonText = "";
    private String parentBubbleText = "";

    public static boolean isPackButtons(String value) {
        // The comparison ignores case, so any casing of pack_buttons matches.
        return "pack_buttons".equalsIgnoreCase(value);
    }
    String purchasedText2 = "";

    public PackCartridge2(Context context, CatalogGroup group, Catalog catalog, CatalogSource productAPI) {
        super(context, group, catalog, productAPI);
    }
    
    @Override
    protected View createView(CategoryHost host){
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate adds the layout to the host group and returns that
        // group, not the inflated child.
        return inflater.inflate(getLayoutId(), host.getGroup(), true);
    }
    
    @Override
    public void loadTemplate(TemplateListener listener){
        try {
            final Map<String, Object> map = getCatalog().getItems();
            // Each item is read only while its field is still empty, so the first non-empty value
            // loaded is kept across later calls.
            if ("".equals(parentButtonText) && map.containsKey("parent_button_text")) {
                parentButtonText = (String) map.get("parent_button_text");
            }
            if ("".equals(parentBubbleText) && map.containsKey("parent_button_bubble")) {
                final List<Product2> bubbles = (List<Product2>) map.get("parent_button_bubble");
                if (bubbles.size() > 0) {
                    final Product2 bubble = bubbles.get(0);
                    // The bubble text is what getScaledImageUrl returns for this device's image size.
                    parentBubbleText = bubble.getScaledImageUrl(CategoryViewUtils.getImageSize(getContext()));
                }
            }
            if ("".equals(purchasedText2) && map.containsKey("purchased_text")) {
                purchasedText2 = (String) map.get("purchased_text");
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }finally{
            // This runs in finally, so the base template load happens even after a cast failure.
            super.loadTemplate(listener);
        }
    }

    @Override
    protected void showLocked(View parent, ProductList products, CardEventListener listener) {
        final View purchasedtext = parent.findViewById(R.id.pack_purchased_text);
        purchasedtext.setVisibility(View.GONE);

        final Product3 firstProduct = products.getFirst();
        final PackButtonContract buyPack = new BuyPackButton(this, parent, listener, products);
        // Only the first product's cached price is passed, as a one-entry map whose value may be
        // null when nothing is cached.
        if (buyPack.hasPrice()) {
            final SkuDetails details = getProvider().getCached(firstProduct.getAppstoreSku());
            Map<String, SkuDetails> hashMap = new HashMap<String, SkuDetails>();
            hashMap.put(firstProduct.getAppstoreSku(), details);
            buyPack.applyPrices(hashMap);
            // If the cached price is missing, or the button is not ready afterwards, the whole buy
            // row is hidden together with the bubble.
            if (details == null || !buyPack.isReady()) {
                hideBuyButtonAndBubble(parent);
            }
        } else {
            Logger2.error("buyPackButton does not contain price");
            buyPack.showUnavailable();
        }
    }

    @Override
    protected void showPurchased(View parent, ProductList pack, CardEventListener listener) {
        final PackButtonContract buyPack = new BuyPackButton(this, parent, listener, pack);
        buyPack.hide();
        final View superpack = parent.findViewById(R.id.buy_pack_or_super);
        superpack.setVisibility(View.GONE);
        final PackButtonContract purchased = new PurchasedTextButton(this, parent, listener, pack);
        // Gets the whole price cache, since this button's product is the pack's second rather than
        // its first.
        if (purchased.hasPrice()) {
            final Map<String, SkuDetails> h = getProvider().getCache();
            purchased.applyPrices(h);
        } else {
            purchased.showUnavailable();
        }
    }

    @Override
    protected void showBuyButton(View parent, ProductList pack, CardEventListener listener) {
        final PackButtonContract superPack = new BuySuperPackButton(this, parent, listener, pack);
        if (superPack.hasPrice()) {
            Map<String, SkuDetails> hashMap = new HashMap<String, SkuDetails>();
            final String packsku = pack.getFirst().getAppstoreSku();
            final String superpacksku = pack.getSecond().getAppstoreSku();
            hashMap.put(packsku, getProvider().getCached(packsku));
            hashMap.put(superpacksku, getProvider().getCached(superpacksku));
            superPack.applyPrices(hashMap);
            // Both the pack price and the super-pack price must be cached; if either is null, the
            // row and bubble are hidden after the prices are applied.
            if(hashMap.get(packsku) == null || hashMap.get(superpacksku) == null){
                hideBuyButtonAndBubble(parent);
            }
        } else {
            // Without a price, the row is made visible so that the unavailable state can be seen.
            parent.findViewById(R.id.buy_pack_or_super).setVisibility(View.VISIBLE);
            superPack.showUnavailable();
        }
        final ImageView bubbleView = (ImageView) parent.findViewById(R.id.pack_bubble);
        // Loads when the view has no drawing cache or the bubble URL is set; with an empty URL and
        // an existing cache, nothing loads.
        if(bubbleView.getDrawingCache() == null || !"".equals(parentBubbleText)){
            new ImageLoadTask(getContext(), new BubbleImageListener(this, bubbleView)).execute(new String[] { parentBubbleText });
        }
    }

    @Override
    protected void showOwned(View parent, ProductList pack, CardEventListener listener) {
        final PackButtonContract superPack = new BuySuperPackButton(this, parent, listener, pack);
        superPack.hide();
        final View bubble = parent.findViewById(R.id.pack_bubble);
        bubble.setVisibility(View.GONE);
        parent.findViewById(R.id.buy_pack_or_super).setVisibility(View.GONE);
    }

    @Override
    protected void showUnlocked(View parent, ProductList pack, CardEventListener listener) {
        // Reuses the owned layout, then also hides the buy-pack button and the purchased text.
        showOwned(parent, pack, listener);
        parent.findViewById(R.id.buy_pack_or_super).setVisibility(View.GONE);
        new BuyPackButton(this, parent, listener, pack).hide();
        new PurchasedTextButton(this, parent, listener, pack).hide();
    }

    /**
     * Called wherever a needed cached price is missing, or the buy button is not ready, after
     * prices are applied.
     */
    private void hideBuyButtonAndBubble(View parent){
        parent.findViewById(R.id.buy_pack_or_super).setVisibility(View.GONE);
        parent.findViewById(R.id.pack_bubble).setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId(){
        return R.layout.pack_button_cartridge;
    }

    @Override
    public void detach() {
    }
}
