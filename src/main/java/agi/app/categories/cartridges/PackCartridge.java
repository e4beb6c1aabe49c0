package agi.app.categories.cartridges;

import agi.account.AccountState;
import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.display.CategoryViewState;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.ProductList;
import agi.client.catalog.fetch.CatalogCollector;
import agi.client.catalog.fetch.CatalogSource;
import agi.client.catalog.fetch.EmptyResult;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

/**
 * Base class for pack cartridges.
 * Support two SKU configurations in header card:
 *
 * <ul>
 * <li><b>Entitlement Pack</b> - The second product is checked first, then the first product.</li>
 * <li><b>Super Pack</b> - The "pack_type" property has the value super_pack. Only the first product is checked.</li>
 * </ul>
 *
 * See implementations of pack cartridges for unique view hosting patterns.
 * @see PackBannerCartridge
 */
public abstract class PackCartridge implements ContentTemplate {

    private final CategoryViewState state = new CategoryViewState();
    /**
     * These stay empty until loadTemplate reads them. An empty pack type means an entitlement
     * pack.
     */
    private String purchasedText = "";
    private String buttonText = "";
    private String packType = "";
    private View view;

    CardEventListener holder;
    ProductList pack;
    CategoryHost slot;

    private final CatalogGroup catalog;
    private final Catalog provider;
    private final CatalogSource loader;
    private final Context context;
    /**
     * Set only when the template has target_pack. refresh depends on it.
     */
    private Product2 targetPack;

    public PackCartridge(Context context, CatalogGroup catalog, Catalog provider, CatalogSource loader) {
        this.catalog = catalog;
        this.context = context;
        state.showPacks = true;
        this.loader = loader;
        this.provider = provider;
    }

    /**
     * Inflates only once and attaches to the group. Later calls return the same view, whatever
     * group is passed.
     */
    View inflateView(ViewGroup group) {
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(getLayoutId(), group, true);
        }
        return view;
    }

    /**
     * Reset the pack to match the current unlocked state.
     * Update the view to match the pack state.
     * @param account Current purchase state. Never null.
     */
    void applyAccount(AccountState account) {
        // For a super pack only the first product decides. Otherwise the second product is
        // checked, and its callback then checks the first.
        if (isSuperPack()) {
            checkFirstProductAccess(account);
        } else {
            checkSecondProductAccess(account);
        }
    }

    private void checkFirstProductAccess(AccountState account) {
        account.checkAccess(pack.getFirst(), new PurchaseCallback(this));
    }

    private void checkSecondProductAccess(AccountState account) {
        account.checkAccess(pack.getSecond(), new PurchaseStateCallback(this, account));
    }

    /**
     * Retry the first product check only.
     * If this call fails the pack remains locked.
     */
    final void checkFirstProductOnly(AccountState account) {
        account.checkAccess(pack.getFirst(), new PurchaseRetryCallback(this));
    }

    protected abstract int getLayoutId();

    protected abstract View createView(CategoryHost slot);

    protected abstract void showLocked(View inflated, ProductList pack, CardEventListener holder);

    protected abstract void showUnlocked(View inflated, ProductList pack, CardEventListener holder);

    protected abstract void showBuyButton(View inflated, ProductList pack, CardEventListener holder);

    protected abstract void showOwned(View inflated, ProductList pack, CardEventListener holder);

    protected abstract void showPurchased(View inflated, ProductList pack, CardEventListener holder);

    protected String getButtonText() {
        return buttonText;
    }

    protected Context getContext() {
        return context;
    }

    protected boolean isSuperPack() {
        return "super_pack".equalsIgnoreCase(packType);
    }

    protected String getPurchasedText() {
        return purchasedText;
    }

    protected CatalogSource getLoader() {
        return loader;
    }

    protected View getView() {
        return view;
    }

    protected CatalogGroup getCatalog() {
        return catalog;
    }

    protected Catalog getProvider() {
        return provider;
    }

    @Override
    public CategoryViewState getTemplate() {
        return state;
    }

    @Override
    public void loadTemplate(TemplateListener listener) {
        // A wrong type, an empty target_pack list or a null value reports an EmptyResult instead
        // of this cartridge. Fields read before the failure keep their values.
        try {
            Map<String, Object> items = catalog.getItems();

            if (items.containsKey("purchased_text")) { purchasedText = (String) items.get("purchased_text"); }
            if (items.containsKey("button_text")) { buttonText = (String) items.get("button_text"); }
            if (items.containsKey("pack_type")) { packType = (String) items.get("pack_type"); }
            // Only the first entry of target_pack is used. An empty list is caught below.
            if (items.containsKey("target_pack")) { targetPack = ((List<Product2>)items.get("target_pack")).get(0); }

            listener.onItemReady(this);
        } catch (ClassCastException ex) {
            ex.printStackTrace();
            listener.onResult(new EmptyResult());
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
            listener.onResult(new EmptyResult());
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            listener.onResult(new EmptyResult());
        }
    }

    @Override
    public void attach(CategoryHost slot, CardEventListener holder) {
        this.slot = slot;
        this.holder = holder;
        // The created view is kept, so inflateView returns it from then on instead of inflating
        // again.
        view = createView(slot);
    }

    @Override
    public void refresh(CategoryHost slot) {
        this.slot = slot;
        // Without a targetPack from loadTemplate there is nothing to collect. PackListCallback
        // otherwise builds the pack and starts the access check.
        if (targetPack == null) {
            return;
        }
        new CatalogCollector(loader).collectByCode(targetPack.getId(), new PackListCallback(this, slot));
    }
}
