/*
 * Shows one category's products in a gallery, with a title and a free, owned or price subtitle for
 * the selected product, and reports taps and purchases to the host activity. Each onResume asks
 * for owned products. AccountListener then stores the account, refreshes the adapter if it
 * changed, and calls loadCategory with the cartridge location argument. loadCategory uses the
 * host's SectionLookup section when there is one; otherwise DetailsLoader and DetailsResultHandler
 * fetch the catalog and call setItems. onPause writes the selected index into the arguments and
 * setItems reads it back, so the position survives a pause.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.account.OwnedProductsLoader;
import agi.app.AGIFragment;
import agi.app.ActivityDelegate;
import agi.app.account.AccountListenerRegistry;
import agi.client.catalog.Category;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.purchase.PurchaseUtils;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.List;

public class SubcategoryDetailsFragment extends AGIFragment
{
    @Inject
    Provider<OwnedProductsLoader> mCustomerProvider;
    @Inject
    private ActivityDelegate mActivityDelegate;
    @Inject
    private AccountListenerRegistry mPurchaseGate;

    List<Product3> items;
    private TextView subtitleView;
    private TextView titleView;
    private Gallery gallery;

    AccountState account;
    CategoryAdapter adapter;

    ProductSelectionListener listener;
    Product3 selectedItem;
    int selectedIndex;

    public static final SubcategoryDetailsFragment newInstance(final Bundle arguments)
    {
        final SubcategoryDetailsFragment fragment = new SubcategoryDetailsFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The instance and its fields, such as items, account and adapter, are kept across
        // configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);

        try {
            // The cast fails unless the host implements ProductSelectionListener, and the rethrown
            // exception names the host.
            this.listener = (ProductSelectionListener) activity;
        }
        catch (ClassCastException cce) {
            throw new ClassCastException(activity.toString() + " must implement OnProductSelectedListener");
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Owned products are requested on every resume, and through AccountListener that also
        // reloads the category.
        mCustomerProvider.get().load(new AccountListener(this));
    }

    /**
     * A change is reported when the new state differs from the stored account by equals, or when
     * the two are equal but hold a different number of product ids; for example, ids [3, 7]
     * against [3, 7, 9] count as changed. With no stored account, equals(null) is false, so the
     * first state counts as a change.
     */
    boolean isAccountChanged(final AccountState newState)
    {
        boolean isDiff = !newState.equals(this.account);
        if (!isDiff && (this.account != null)) {
            final int[] oldIds = this.account.getProductIds();
            final int[] newIds = newState.getProductIds();
            if (oldIds.length != newIds.length) {
                isDiff = true;
            }
        }
        return isDiff;
    }

    /**
     * This returns silently when detached, because both the section lookup and the server fetch
     * need the activity.
     */
    final void loadCategory(final String categoryKey)
    {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // use the section the hosting activity already has, if any
        if (activity instanceof SectionLookup) {
            final Category section = ((SectionLookup) activity).findSection(categoryKey);
            if (section != null) {
                setItems(section.getAvailableProducts());
                return;
            }
        }

        loadCategoryFromServer(categoryKey);
    }

    private void loadCategoryFromServer(final String categoryKey)
    {
        new CatalogRepository(getActivity()).loadCatalog(new DetailsLoader(this, categoryKey));
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // The index is stored in the arguments bundle rather than in outState, so the next
        // setItems call can restore it.
        getArguments().putInt("com.lorsara.livegreetings.SubcategoryDetailsFragment.EXTRA_INDEX", selectedIndex);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View head = inflater.inflate(R.layout.fragment_subcategory_details, container, false);
        titleView = (TextView) head.findViewById(R.id.category_title);
        subtitleView = (TextView) head.findViewById(R.id.category_subtitle);

        final TextView purchase = (TextView) head.findViewById(R.id.category_purchase);
        purchase.setOnClickListener(new OnDetailsClickListener(this));

        gallery = (Gallery) head.findViewById(R.id.right_gallery);
        // The selection listener is attached later, in setItems, once there are items to show.
        gallery.setOnItemClickListener(new OnGalleryItemClickListener(this));

        // Weight 1 lets the view fill its share of a parent LinearLayout.
        head.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        return head;
    }

    void setItems(final List<Product3> items)
    {
        this.items = items;

        final Bundle arguments = getArguments();
        // The saved index is restored only when it is below the new list's size; for example, a
        // saved 5 with three items leaves selectedIndex unchanged.
        if (arguments.containsKey("com.lorsara.livegreetings.SubcategoryDetailsFragment.EXTRA_INDEX")) {
            final int index = arguments.getInt("com.lorsara.livegreetings.SubcategoryDetailsFragment.EXTRA_INDEX");
            if (index < this.items.size()) {
                this.selectedIndex = index;
            }
        }

        // An empty list stops here, leaving the gallery and the text untouched.
        if (this.items.size() == 0) {
            return;
        }
        this.selectedItem = this.items.get(selectedIndex);

        gallery.setOnItemSelectedListener(new OnGallerySelectedListener(this));

        // The adapter is built only on the first non-empty call. Later calls reuse it, together
        // with the list it was built from.
        if (adapter == null) {

            // Only the later setLayoutResId value is kept, so items use item_category_browse,
            // sized by the browse dimensions.
            final AdapterBuilder builder = new AdapterBuilder()
                    .setActivity(getActivity())
                    .setLayoutResId(R.layout.item_subcategory_small)
                    .setAccount(account)
                    .setLayoutResId(R.layout.item_category_browse)
                    .setItems(items)
                    .setItemWidth(getResources().getDimension(R.dimen.browse_item_width))
                    .setItemHeight(getResources().getDimension(R.dimen.browse_item_height));
            adapter = new CategoryAdapter(builder);

            gallery.setAdapter(adapter);
        }
        gallery.setSelection(selectedIndex);

        // showItem fills the title and subtitle for the restored index directly.
        showItem(selectedIndex);
    }

    void showItem(final int position)
    {
        if (position > -1) {
            this.selectedItem = this.items.get(position);

            // The inside verse is parsed as HTML before display.
            this.titleView.setText(Html.fromHtml(this.selectedItem.getInsideVerse()));

            final String subtitle;
            // Free products show the free label. Otherwise the subtitle is the owned label when
            // the account grants access, or else the formatted price.
            if (this.selectedItem.isFree()) {
                subtitle = getString(R.string.products_free);
            }
            else {
                subtitle = account.hasAccess(this.selectedItem) ? getString(R.string.products_owned) : PurchaseUtils
                        .formatPrice(this.selectedItem, "");
            }

            this.subtitleView.setText(subtitle);
        }
    }
}
