/*
 * Shows catalog categories for a location string carried in the intent. It loads each location's
 * catalog and swaps fragments inside a scrolling pane. onResume and the back key call
 * openCartridge, which skips repeats, records pendingLocation and starts a load that reports back
 * through onCatalogLoaded. Fewer than two categories produce one details fragment; otherwise the
 * old subcategory fragments are removed and a ListStepper is posted with the list. Choosing a
 * product opens a display screen for a result, and an accepted result or a purchase opens the card
 * editor.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.Category;
import agi.client.catalog.Product3;
import agi.client.catalog.fetch.CatalogRepository;
import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.actionbar.Navigation;
import agi.app.dialog.MessageDialogFragment;
import app.util.Logger2;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.ActionBarFragment;
import com.lorsara.livegreetings.app.NavigationHandlerFragment;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoriesActivity extends AGIActivity implements SectionLookup, ProductSelectionListener, GalleryReadyListener {

    @Inject ActivityDelegate mActivityDelegate;
    /**
     * Scroll offset saved just before the details fragment is shown; restoreScrollPosition uses it
     * to scroll back.
     */
    Point scrollPoint;
    Handler handler = new Handler();
    int position = 0;


    /**
     * Last touch point; each move event replaces it, so drag deltas are measured per event rather
     * than from the first touch.
     */
    float downX = 0;
    float downY = 0;
    float moveX = 0;
    float moveY = 0;
    int subcategoryIndex = 0;
    /**
     * Tags of the subcategory fragments added so far, so removeSubcategoryFragments can find and
     * remove them.
     */
    private ArrayList<String> fragmentTags = new ArrayList<String>();
    boolean restoreScroll = false;

    /**
     * Set while a multi-category list is being rebuilt. While it is true, isNewLocation rejects
     * every location.
     */
    boolean transitioning = false;
    String pendingLocation = null;
    /**
     * Location the back key reopens; when null, back goes to the activity delegate.
     */
    String backLocation = null;
    Map<String,List<Category>> subcategoriesByLocation = new HashMap<String,List<Category>>();

    private String currentLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);
        startRefresh();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);

        // getIntent keeps returning the original intent, so the new location is copied into it for
        // onResume to pick up. Index and back location reset for the fresh location.
        if (newIntent.hasExtra("agi.content.extras.CARTRIDGE_LOCATION")) {
            String newLocation = newIntent.getStringExtra("agi.content.extras.CARTRIDGE_LOCATION");
            getIntent().putExtra("agi.content.extras.CARTRIDGE_LOCATION", newLocation);
            newIntent.removeExtra("agi.content.extras.CARTRIDGE_LOCATION");
            subcategoryIndex = 0;
            backLocation = null;
        }
        // Cleared even without a new location, so a load left mid-transition cannot keep blocking
        // openCartridge.
        transitioning = false;

    }

    @Override
    public void onPause() {
        super.onPause();
        // Asks MessageDialogFragment to dismiss the loading dialog shown by openCartridge.
        MessageDialogFragment.dismissLater(getSupportFragmentManager());

    }

    @Override
    public void onResume() {
        super.onResume();

        String cartridgeLocation = null;
        // The full string is read before the extra is removed, because the navigation fragment
        // below needs the unshortened form.
        String fullCartridgeLocation = getIntent().getStringExtra("agi.content.extras.CARTRIDGE_LOCATION");
        if (getIntent().hasExtra("agi.content.extras.CARTRIDGE_LOCATION")) {
            cartridgeLocation = extractCartridgeLocation(fullCartridgeLocation);
            // Removing the extra means a later onResume with no new intent returns early at the
            // null check.
            getIntent().removeExtra("agi.content.extras.CARTRIDGE_LOCATION");

        }

        if (cartridgeLocation == null) {
            Logger2.warn("No content available.");
            return;
        }

        openCartridge(cartridgeLocation);

        NavigationHandlerFragment navFragment = (NavigationHandlerFragment)
                getSupportFragmentManager().findFragmentByTag("NavigationHandlerFragment");
        if (navFragment != null) {
            // The full location, the form of the list items' descriptions that it is compared with.
            navFragment.setCartridgeLocation(fullCartridgeLocation);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finishActivity closes any activity still open for this request code. Only an OK result
        // from the display screen (code 13) goes on to open the editor.
        finishActivity(requestCode);
        if (requestCode == 13 && resultCode == RESULT_OK) {
            processIntent(data);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.common, menu);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                mActivityDelegate.finish(this);
                break;
            case R.id.menu_settings:
                Intent settings = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_SETTINGS));
                mActivityDelegate.startActivity(this, settings);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(null == backLocation) {
                // With no back location, back is handled by the delegate. Otherwise back reopens
                // backLocation and flags the scroll position for restoring.
                result = mActivityDelegate.onKeyDown(this, keyCode, event);
            } else {
                restoreScroll = true;
                openCartridge(backLocation);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    final void restoreScrollPosition() {
        // Runs only after a back navigation set restoreScroll and a scroll point was saved. The
        // 100 ms delay lets the new fragment lay out before scrolling.
        if (restoreScroll && scrollPoint != null) {
            final ScrollView scroll = (ScrollView)findViewById(R.id.categories_scroll);

            scroll.postDelayed(new ScrollToPositionTask(this, scroll), 100L);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                ScrollView v = (ScrollView) findViewById(R.id.categories_scroll);

                moveX = ev.getX();
                moveY = ev.getY();
                // Example: down at (10,10) and move to (12,30) gives deltas 2 and 20. Mostly
                // vertical, so a ScrollByTask is posted for the scroll view.
                float absMoveX = Math.abs(moveX - downX);
                float absMoveY = Math.abs(moveY - downY);
                if (absMoveY > absMoveX) {
                    v.post(new ScrollByTask(this, v));
                }

                downX = moveX;
                downY = moveY;
                break;

            default:
                break;
        }

        // Events always reach super, so child views still get every touch.
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        // The fragment is added with no container under the tag "ActionBarFragment". Since commit
        // is asynchronous, the extras and handlers are set right after it.
        ActionBarFragment actionBarFragment = ActionBarFragment.newInstance(new Bundle());
        getSupportFragmentManager().beginTransaction().add(actionBarFragment, "ActionBarFragment").commit();
        actionBarFragment.setExtras(createActionBarArguments());
        actionBarFragment.addNavigationHandler(createNavigationArguments());
        actionBarFragment.addRemindersBadge();

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setIcon(android.R.color.transparent);
        getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_transparent_with_grey_line_below));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private Bundle createActionBarArguments() {
        Bundle extras = new Bundle();
        extras.putBoolean("extraLockHeader", false);
        // A navigation index of -1 means the intent carried none.
        extras.putInt("extraNavigationIndex", getIntent().getIntExtra("extraNavigationIndex", -1));
        if (getIntent().hasExtra("agi.content.extras.CARTRIDGE_LOCATION")) {
            extras.putString("extraNavigationDetail", getIntent().getStringExtra("agi.content.extras.CARTRIDGE_LOCATION"));
        }
        extras.putSerializable("extraNavigationState", Navigation.Categories);
        return extras;
    }

    private Bundle createNavigationArguments() {
        Bundle extras = new Bundle();
        if (getIntent().hasExtra("agi.content.extras.CARTRIDGE_LOCATION")) {
            extras.putString("NavigationHandlerFragment.EXTRA_DEFAULT_CARTRIDGE_LOCATION", getIntent().getStringExtra("agi.content.extras.CARTRIDGE_LOCATION"));
        }
        return extras;
    }

    void openCartridge(String cartridgeLocation) {

        // Skips empty strings, the location already shown and any call made during a transition,
        // so repeated resumes do not reload.
        if (isNewLocation(cartridgeLocation)) {

            // Saved because the load is asynchronous; onCatalogLoaded promotes it to
            // currentLocation.
            pendingLocation = cartridgeLocation;

            loadCatalog(cartridgeLocation);
           MessageDialogFragment.showIfAbsent(getSupportFragmentManager());
            getIntent().removeExtra("agi.content.extras.CARTRIDGE_LOCATION");
        }
    }



    private void loadCatalog(String cartridgeLocation) {
        CatalogRepository loader = new CatalogRepository(this);

        loader.loadCatalog(new NavigationLoader(this, this, cartridgeLocation));
    }

    private boolean isNewLocation(String cartridgeLocation) {
        return !TextUtils.isEmpty(cartridgeLocation) && !cartridgeLocation.equals(currentLocation) && !transitioning;

    }

    public void onCatalogLoaded(List<Category> list) {
        // Removes the fragment tagged with the previous location, which is the details fragment
        // showSubcategoryDetails added under that tag, before the new location takes over.
        removeFragment(currentLocation);
        currentLocation = pendingLocation;

        // A catalog of zero or one category shows a single details fragment rather than a list of
        // galleries.
        if (list.size() < 2) {
            showSubcategoryDetails();
        } else {
            backLocation = null;
            MessageDialogFragment.dismissLater(getSupportFragmentManager());

            // A second result while transitioning only clears the flag and leaves the fragments
            // alone. The first result clears old fragments, resets position and posts the stepper.
            if (transitioning) {
                transitioning = false;

            } else {
                transitioning = true;
                removeSubcategoryFragments();
                fragmentTags.clear();
                position = 0;
                handler.post(new ListStepper(this,list));

            }
        }
    }

    void addSubcategoryFragment(Category category) {

        ViewGroup contentPane = (ViewGroup)findViewById(R.id.subcategories_pane);
        // The shortened location is both the fragment tag and its argument, and it is recorded
        // even when finishing stops the add.
        String location = extractCartridgeLocation(category.getPath());
        fragmentTags.add(location);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        Bundle args = new Bundle();
        args.putString("agi.content.extras.CARTRIDGE_LOCATION", location);
        args.putInt("agi.app.extras.layout_id", R.layout.subcategories_gallery);
        args.putString("subcategoryTitle",category.getTitle());

        SubcategoryFragment newFragment = SubcategoryFragment.newInstance(args);
        if (!isFinishing()) {
            transaction.add(contentPane.getId(),newFragment,location);
            // commitAllowingStateLoss lets this commit after the activity state is saved, where
            // commit would throw.
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onGalleryReady(SubcategoryFragment fragment, AdapterView<?> gallery, Bundle savedInstanceState) {
        ((android.widget.Gallery) gallery).setOnItemClickListener(new ActivityItemClickListener(this));
        MessageDialogFragment.dismissLater(getSupportFragmentManager());
    }


    private void removeSubcategoryFragments() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (String tag : fragmentTags) {
            if (fm.findFragmentByTag(tag) != null) {
                transaction.remove(fm.findFragmentByTag(tag));
            }
        }
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
            // The tag list is cleared only when the removal is committed.
            fragmentTags.clear();
        }
    }

    private void showSubcategoryDetails() {
        final ScrollView scroll = (ScrollView)findViewById(R.id.categories_scroll);
        // The scroll offset is saved before the reset to the top a few lines below, so it can be
        // restored later.
        scrollPoint = new Point(scroll.getScrollX(),scroll.getScrollY());
        removeSubcategoryFragments();


        ViewGroup detailsPane = (ViewGroup)findViewById(R.id.subcategories_pane);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Bundle arguments = new Bundle();
        arguments.putString("agi.content.extras.CARTRIDGE_LOCATION", currentLocation);
        arguments.putInt("com.lorsara.livegreetings.SubcategoryDetailsFragment.EXTRA_INDEX", subcategoryIndex);

        SubcategoryDetailsFragment newDetailsFragment = SubcategoryDetailsFragment.newInstance(arguments);

        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // replace clears the pane; the new fragment is tagged with currentLocation so the next
        // onCatalogLoaded can find and remove it.
        transaction.replace(detailsPane.getId(), newDetailsFragment, currentLocation);
        if (!isFinishing()) {
            transaction.commitAllowingStateLoss();
        }

        findViewById(R.id.categories_scroll).scrollTo(0, 0);

        MessageDialogFragment.dismissLater(getSupportFragmentManager());
    }

    @Override
    public void onProductSelected(Product3 product) {
        if (product != null) {
            Intent transientViewIntent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.VIEW_CARD_DISPLAY));

            // getId is a string: Long.valueOf parses it for the id extra, and the unparsed string
            // goes in as the detail.
            transientViewIntent.putExtra("agi.app.extras.product_id", Long.valueOf(product.getId()));
            transientViewIntent.putExtra("agi.app.extras.detail", product.getId());
            transientViewIntent.putExtra("agi.util.PurchaseManager.extra_purchase_sku", product.getAppstoreSku());

            // Request code 13 is the one onActivityResult checks before calling processIntent.
            mActivityDelegate.startActivityForResult(this, transientViewIntent, 13);
        }
    }

    @Override
    public void onProductPurchase(Product3 product) {
        if (product != null) {
            openCardEditor(Long.valueOf(product.getId()).longValue(), product.getId(), product.getAppstoreSku());
        }
    }

    public void processIntent(final Intent receiveIntent) {
        // A missing product id becomes -1 and is still passed on to the editor.
        final long productId = receiveIntent.getLongExtra("agi.app.extras.product_id", -1L);
        String detail = receiveIntent.getStringExtra("agi.app.extras.detail");
        String sku = receiveIntent.getStringExtra("agi.util.PurchaseManager.extra_purchase_sku");
        openCardEditor(productId, detail, sku);


    }
    private void openCardEditor(long productId, String detail, String sku) {

        Intent editorIntent = new Intent(AgiAppIntent.buildActionName(AgiAppIntent.Action.EDIT_CARD));
        editorIntent.putExtra("agi.app.extras.product_id", productId);
        editorIntent.putExtra("agi.app.extras.detail", detail);
        editorIntent.putExtra("agi.util.PurchaseManager.extra_purchase_sku", sku);
        mActivityDelegate.startActivity(this, editorIntent);
    }

    private void removeFragment(String tag) {
        if (null != tag) {
            Fragment previousFragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (previousFragment != null) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.remove(previousFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    final String extractCartridgeLocation(String fullCartridgeLocation) {
        // Keeps the URI path after its last "webpage" piece. The path "/a/webpage/cards/birthday"
        // splits into "/a/" and "/cards/birthday", giving "/cards/birthday". A path without
        // "webpage" comes back whole.
        final String[] urlParts = Uri.parse(fullCartridgeLocation).getPath().split("webpage");

        return urlParts[urlParts.length - 1];
    }

    @Override
    public Category findSection(String location) {
        List<Category> subcategories = subcategoriesByLocation.get(location);
        // Returns the first category stored for the location, or null when none is mapped or the
        // list is empty.
        return (subcategories != null && subcategories.size() > 0) ? subcategories.get(0) : null;
    }
}
