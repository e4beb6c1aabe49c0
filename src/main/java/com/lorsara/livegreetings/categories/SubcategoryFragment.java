/*
 * Loads one category's products into a gallery carousel, with an optional styled header.
 * onCreateView inflates the layout chosen by argument or the default, then hands the gallery to a
 * GalleryReadyListener host. onStart calls loadContent, which sets the header and starts the
 * catalog fetch. SubcategoryLoader and SubcategoryResultHandler deliver the products to showItems,
 * which loads owned products so that SubcategoryAccountCallback can build the adapter and adjust
 * the margin.
 */
package com.lorsara.livegreetings.categories;

import agi.account.AccountState;
import agi.account.OwnedProductsLoader;
import agi.app.AGIFragment;
import agi.app.ActivityDelegate;
import agi.app.assets.CustomTypefaceSpan;
import agi.app.assets.FontLoader;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import com.lorsara.livegreetings.R;
import com.google.common.base.Joiner;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import roboguice.inject.InjectView;

public class SubcategoryFragment extends AGIFragment
{
    @Inject FontLoader mFontLoader;
    @Inject Provider<OwnedProductsLoader> mCustomerProvider;
    @Inject ActivityDelegate mActivityDelegate;

    AccountState account;
    Gallery gallery;

    /**
     * This is null when the inflated layout has no view tagged carousel_header, and loadContent
     * checks for that before styling it.
     */
    @Nullable
    @InjectView(tag = "carousel_header")
    TextView mCarouselHeader;
    
    public static SubcategoryFragment newInstance(final Bundle arguments)
    {
        final SubcategoryFragment fragment = new SubcategoryFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final int layoutId;
        // A missing bundle, a missing key or a stored -1 all fall back to fragment_subcategory.
        if (getArguments() == null || !getArguments().containsKey("agi.app.extras.layout_id")) {
            layoutId = -1;
        } else {
            layoutId = getArguments().getInt("agi.app.extras.layout_id", -1);
        }

        final int useLayout;

        if (layoutId == -1) {
            // use a default layout
            useLayout = R.layout.fragment_subcategory;
        }
        else {
            useLayout = layoutId;
        }

        final ViewGroup view = (ViewGroup)inflater.inflate(useLayout, container, false);
        gallery = (Gallery)view.findViewById(R.id.gallery);

        // The host gets the gallery before it has an adapter; the adapter arrives later from
        // SubcategoryAccountCallback.
        if (getActivity() instanceof GalleryReadyListener)
        {
            ((GalleryReadyListener)getActivity()).onGalleryReady(this, gallery, savedInstanceState);
        }

        return view;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // This runs on every start, so coming back to the fragment fetches the catalog again and
        // rebuilds the adapter.
        loadContent();
    }


    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
    }

    public void loadContent()
    {
        final String categoryKey;
        final Bundle arguments = getArguments();
        if ((arguments != null) && arguments.containsKey("agi.content.extras.CARTRIDGE_LOCATION")) {
            categoryKey = arguments.getString("agi.content.extras.CARTRIDGE_LOCATION");
        }
        else {
            // Without a cartridge location, the root key "/" is loaded.
            categoryKey = "/";
        }

        final String title = (arguments != null) ? arguments.getString("subcategoryTitle") : null;

        if (mCarouselHeader != null && title != null)
        {
            setHeaderText(mCarouselHeader, title);
        }

        loadCategory(categoryKey);
    }

    private void loadCategory(final String categoryKey)
    {
        new CatalogRepository(getActivity()).loadCatalog(new SubcategoryLoader(this, categoryKey));
    }

    /**
     * Puts the last space-separated word in the franklingothic_demi typeface and leaves the rest
     * plain. For "Cards for Mom" the text becomes "Cards for " followed by "Mom", with the span
     * covering 10 to 13. A single word gets no leading space and is styled whole. The result is
     * written to mCarouselHeader.
     */
    protected void setHeaderText(final TextView title, final String sections)
    {
        final List<String> words = new ArrayList<String>();
        words.addAll(Arrays.asList(sections.split(" ")));

        final String last = words.remove(words.size() - 1);
        
        final SpannableStringBuilder result = new SpannableStringBuilder();
        result.append(Joiner.on(" ").join(words));
        if (!words.isEmpty()) {
            result.append(" ");
        }
        
        final int start = result.length();  
        final int end = start + last.length();

        result.append(last);

        final Typeface typeface = mFontLoader.getTypeface("franklingothic_demi");
        // EXCLUSIVE_INCLUSIVE lets text appended after the last word take the same typeface.
        result.setSpan(new CustomTypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        mCarouselHeader.setText(result);
    }

    protected void showItems(final List<Product3> items)
    {
        // Null or empty lists and a detached fragment are skipped; otherwise the adapter is built
        // once the owned products arrive.
        if ((items != null) && (items.size() != 0) && (getActivity() != null)) {
            mCustomerProvider.get().load(new SubcategoryAccountCallback(this, items));
        }
    }

    /**
     * Computes a left margin from the parent width. With width 800, item width 200 and margin 10,
     * the side padding is 800 - 200 - 20 = 580, giving a left margin of -580. With width 150, the
     * padding is (75 - 100) - 10 = -35, giving a left margin of 35.
     */
    void adjustGalleryMargin(final View parent, final Gallery gallery)
    {
        int availableSpace = parent.getWidth();
        int itemWidth = getResources().getDimensionPixelSize(R.dimen.subcategory_item_width);
        int itemMargin = getResources().getDimensionPixelSize(R.dimen.subcategory_item_margin);
        int sidePadding = 0;

        if (availableSpace <= itemWidth) {
            sidePadding = ((availableSpace / 2) - (itemWidth / 2)) - itemMargin;
        }
        else {
            sidePadding = availableSpace - itemWidth - (itemMargin * 2);
        }

        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) gallery.getLayoutParams();
        
        // Only the left margin is replaced, with the negated side padding; the top, right and
        // bottom margins keep their values.
        params.setMargins(-sidePadding, params.topMargin, params.rightMargin, params.bottomMargin);
    }
}
