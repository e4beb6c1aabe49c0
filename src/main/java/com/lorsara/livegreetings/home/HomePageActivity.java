/*
 * Runs the home screen: a looping billboard pager of catalog categories, an action bar rebuilt on
 * every resume, a daily check for a new post-splash page, and an optional push opt-in prompt.
 * onCreate sets up the pager and its title strip, and shows the prompt when PushPreferences asks
 * for it. onResume may start PostSplashFetchTask, replaces the ActionBarFragment while carrying
 * over its Navigation, and loads the catalog once. Catalog loading fills categories and the
 * drawables in item order and sets the adapter only after every image arrives. The listener
 * classes read and write the package-visible pager, page and category fields directly, and
 * handleCategoryClicked maps the current page back onto categories.
 */
package com.lorsara.livegreetings.home;

import agi.app.AGIActivity;
import agi.app.ActivityDelegate;
import agi.app.AgiAppIntent;
import agi.app.actionbar.CatalogNavigationEvent;
import agi.app.actionbar.Navigation;
import agi.app.helpers.UrlBuilder;
import agi.app.widget.billboard.BillboardFragment.BillboardPagerAdapter;
import agi.app.widget.billboard.BillboardFragment.BillboardPagerAdapter.Looping;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.CatalogRepository;
import agi.client.callback.BitmapCallback;
import app.push.PushClient;
import app.push.PushClientFactory;
import app.push.PushPreferences;
import app.util.NetworkUtil;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorsara.livegreetings.R;
import com.lorsara.livegreetings.app.ActionBarFragment;
import com.lorsara.livegreetings.helpers.ActionBarHelper;
import com.lorsara.livegreetings.widget.CategoryWidget;
import com.lorsara.livegreetings.widget.ContainerWidget;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.event.EventManager;

public class HomePageActivity extends AGIActivity implements PostSplashDelegate {

    ///////////////////////////////////////////////////////////////////////////
    // Dependency injectors
    ///////////////////////////////////////////////////////////////////////////

    @Inject UrlBuilder mUrlBuilder;
    @Inject ActivityDelegate mActivityDelegate;
    @Inject private EventManager mEventManager;
    @Inject private ActionBarHelper mActionBarHelper;

    ///////////////////////////////////////////////////////////////////////////
    // Layout constants.
    ///////////////////////////////////////////////////////////////////////////

    // between billboard items in "end caps"
    private final int textSpacing = 15;

    /**
     * Scale for billboard bitmaps on xxhdpi screens; scaleBitmap turns a 200x100 bitmap into
     * 300x150.
     */
    private final float bitmapScale = 1.5f;

    // hours between post splash checks
    private final int refreshIntervalHours = 24;

    // content id value that disables the post splash
    private final String disabledValue = "OFF";

    /////////////////////////////////////////////////////////////////////////////
    // Begin work
    /////////////////////////////////////////////////////////////////////////////

    ViewPager pager;
    // page tracking used for looping
    int previousPage = 0;
    /**
     * Both page fields are written by LoopingPageChangeListener.onPageSelected;
     * handleCategoryClicked wraps currentPage by the category count, and isMovingBackward compares
     * the pair.
     */
    int currentPage = 0;
    // number of billboard images loaded so far
    int loadedBitmapCount;

    // filled by the loadCatalog() call in onResume
    List<Product2> categories = new ArrayList<Product2>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);

        // The pager and strip are set up only here; their adapter arrives later, once the catalog
        // images have loaded.
        initPager ();

        final SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        final PushPreferences pushHelper = new PushPreferences(this, defaultSharedPrefs);

        // The yes and no listeners both call disableDialog on this same pushHelper.
        if (pushHelper.shouldShowDialog()) {
            showPushPrompt (pushHelper);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        HomePageSettings pageSettings = new HomePageSettings(this);

        // The default stored value is 0, so the elapsed time on the first resume is the whole span
        // since the epoch and a fetch always starts.
        long lastShownTime = pageSettings.getLastShownTime();
        long currentTime = System.currentTimeMillis();
        long millisToSeconds = 1000;
        long elapsedTimeSec = (currentTime - lastShownTime) / millisToSeconds;
        int secondsToMinutes = 60;
        // Elapsed hours are truncated. 25 hours gives 90000 s and then 25, which exceeds 24 and
        // starts a fetch. 24 h 59 min gives 24, which does not.
        int elapsedTimeHours = (int) (elapsedTimeSec / secondsToMinutes / secondsToMinutes);

        if (elapsedTimeHours > refreshIntervalHours) {
            startRefresh ();
            // The stored time marks when the fetch started, not whether a dialog appeared, so even
            // a failed fetch waits a full interval before the next one.
            pageSettings.setLastShownTime(System.currentTimeMillis());
        }

        // The existing fragment is removed and a fresh one added on every resume; its Navigation
        // is read first so setupActionBar can pass it on as extraNavigationState.
        ActionBarFragment actionBarFragment = (ActionBarFragment)
                getSupportFragmentManager()
                        .findFragmentByTag("ActionBarFragment");

        // cache navigation state
        Navigation navigationState = null;
        if (actionBarFragment != null) {
            navigationState = actionBarFragment.getNavigation();
        }

        if (actionBarFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(actionBarFragment)
                    .commit();
        }

        setupActionBar(navigationState);

        // Does nothing once categories holds items, so later resumes keep the pager that is
        // already loaded.
        loadCatalog ();
    }

    private void startRefresh () {
        // The task fetches off the main thread and calls showPostSplashIfNew from onPostExecute.
        new PostSplashFetchTask(this).execute(new Void[0]);
    }

    /**
     * Required by PostSplashDelegate; the dialog's close button calls it just before dismissing,
     * and it does nothing here.
     */
    @Override
    public void onDismissed() {
    }

    /**
     * An id equal to "OFF" in any case suppresses the dialog, and an id matching the stored one,
     * ignoring case, counts as already shown. The stored id changes only when the network was
     * available and the activity is still active, so an id skipped while offline is tried again at
     * the next refresh. The second argument is the page title parsed by PostSplashFetchTask and
     * ends up as the dialog's title text.
     */
    public void showPostSplashIfNew (String newId, String url) {
        if (!disabledValue.equalsIgnoreCase(newId)) {

            HomePageSettings pageSettings = new HomePageSettings(this);
            String oldId = pageSettings.getContentId();

            if (!newId.equalsIgnoreCase(oldId)) {

                if ( NetworkUtil.isNetworkAvailable(this) ) {
                    showPostSplashDialog (url);
                    if (!isFinishing() && isActivityActive()) {
                        pageSettings.setContentId(newId);
                    }
                } else {
                    showNoNetworkToast ();
                }
            }
        }
    }

    private void showPostSplashDialog (String url) {
        // An earlier dialog with the same tag is removed in the same transaction, so at most one
        // dialog with this tag stays attached.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("PostSplashWebViewDialogFragment");

        if (prev != null) {
          ft.remove(prev);
        }
        ft.addToBackStack(null);
        PostSplashWebViewDialogFragment dialogFragment = PostSplashWebViewDialogFragment.newInstance(url);

        // The commit is skipped while the activity is finishing or inactive;
        // commitAllowingStateLoss lets it go through even after the state has been saved.
        if(!isFinishing() && isActivityActive() && !dialogFragment.isVisible()){
            ft.add(dialogFragment, "PostSplashWebViewDialogFragment");
            ft.commitAllowingStateLoss();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // ActionBar
    /////////////////////////////////////////////////////////////////////////////

    /**
     * Inserts the ActionBarFragment into the Activity, and inits the fragment from the ActionBarHelper.
     */
    private void setupActionBar(Navigation carriedNavState) {

        // The newInstance bundle starts empty; the real arguments are built next and handed over
        // through initFragment as extras.
        Bundle args = new Bundle();
        ActionBarFragment actionBarFragment = ActionBarFragment.newInstance(args);

        getSupportFragmentManager()
                .beginTransaction()
                .add (actionBarFragment, "ActionBarFragment").commit();

        Bundle fragmentArgs = buildActionBarArgs(carriedNavState);
        mActionBarHelper.initFragment (actionBarFragment, fragmentArgs);

        mActionBarHelper.setShowTitle(false);
        mActionBarHelper.setUseImageHeader(useImageHeader());
        // applyDefault passes a null title, so the image bar is used: showTitle false hides the up
        // button and useImageHeader chooses the image title view.
        mActionBarHelper.applyDefault(getAppActionBar());
    }

    /**
     * Subclasses can override this to drop the image header; in this class it is always on.
     */
    protected boolean useImageHeader() {
        return true;
    }

    private Bundle buildActionBarArgs (Navigation navigationState) {
        Bundle args = new Bundle();

        // These keys reach the fragment through setExtras: a header layout and a flag that locks
        // it.
        args.putInt("extraHeaderLayout", R.layout.home_action_bar_header);
        args.putBoolean("extraLockHeader", true);

        // add navigation state if there was one
        if (navigationState != null) {
            args.putSerializable ("extraNavigationState", navigationState);
        }

        return args;
    }

    /////////////////////////////////////////////////////////////////////////////
    // Menu
    /////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.home_page, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.action_settings) {
            // The settings screen is opened through an action name built by AgiAppIntent and
            // started via the activity delegate.
            Intent intent = new Intent( AgiAppIntent.buildActionName( AgiAppIntent.Action.VIEW_APP_SETTINGS ) );
            mActivityDelegate.startActivity(this, intent);
            return true;
        }

        // Items other than settings go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /////////////////////////////////////////////////////////////////////////////
    // PagerStrip (the title is the category selector.)
    /////////////////////////////////////////////////////////////////////////////

    private void initPager () {

        pager = (ViewPager) findViewById(R.id.billboard_viewpager);
        pager.setOnPageChangeListener( new LoopingPageChangeListener(this) );

        initPagerStrip();
    }

    /**
     * reformat text strip with spacing, add click listeners
     */
    private void initPagerStrip() {
        PagerTitleStrip titleStrip = (PagerTitleStrip) findViewById(R.id.billboard_titlestrip);
        int childCount = titleStrip.getChildCount();

        float densityScale = getResources().getDisplayMetrics().density;
        // The spacing is given in dp and converted to pixels: at density 2.0, 15 becomes 30 px; at
        // 1.5 the cast truncates 22.5 to 22.
        int finalSpacing = (int) ( textSpacing * densityScale );
        titleStrip.setTextSpacing(finalSpacing);

        // Each strip child gets a listener keyed by its index, and CategoryArrowClickListener uses
        // that index to choose the paging direction.
        for (int i = 0; i < childCount; i++) {
            View child = titleStrip.getChildAt(i);
            child.setOnClickListener( createPageClickListener(i) );
        }
    }

    /**
     * Listens for clicks on the pager strip, paging accordingly, and
     * jumping to the related category.
     */
    protected View.OnClickListener createPageClickListener (final int i) {
        // Protected so a subclass can supply different click behavior for each strip child.
        return new CategoryArrowClickListener(this, i);
    }

    /////////////////////////////////////////////////////////////////////////////
    // Click behavior
    /////////////////////////////////////////////////////////////////////////////

    public void onBillboardImageClick (View view) {
        // A billboard image click takes the same path as a strip click, without any paging.
        handleCategoryClicked();
    }

    /**
     * Fires a navigation event for the category of the current page. The pager loops,
     * so the page index is wrapped around the category count.
     */
    final void handleCategoryClicked() {
        // The pager repeats the category list, so the page index is wrapped: with 4 categories,
        // page 5 maps to index 1. Requires categories to be non-empty, because a modulo by zero
        // would throw.
        int index = (currentPage % categories.size());
        CatalogNavigationEvent event = new CatalogNavigationEvent(categories.get(index));
        mEventManager.fire(event);
    }

    /////////////////////////////////////////////////////////////////////////////
    // Catalog loader
    /////////////////////////////////////////////////////////////////////////////

    /**
     * Loads the root catalog, only while resumed and no categories are loaded yet.
     */
    private void loadCatalog () {
        // Prevents a refetch on every resume and any load while the activity is inactive.
        if (isActivityActive() && categories.isEmpty()) {
            CatalogRepository repo = new CatalogRepository(this);
            repo.getContent( "/", new CatalogCallbackAdapter() {
                @Override
                public void onItemList(List<CatalogGroup> catalogGroups) {
                    for (CatalogGroup g : catalogGroups) {
                        // Only groups whose id is "container" are cast to ContainerWidget and
                        // supply billboard items.
                        if ("container".equals(g.getId())) {
                            ContainerWidget cont = (ContainerWidget) g;
                            loadBillboardImages(cont.getCategoryWidgets());
                        }
                    }
                }
            });
        }
    }

    /**
     * Loads the billboard images and sets up the pager once all of them have arrived,
     * keeping each drawable at the position of its item.
     */
    private void loadBillboardImages(final List<CategoryWidget> billboardItems) {
        final Resources resources = getResources();
        // Images are requested at the screen's densityDpi.
        final int imageDensity = resources.getDisplayMetrics().densityDpi;

        // on xxhdpi screens the loaded bitmaps are scaled up
        final boolean usingXHousehacks = imageDensity == DisplayMetrics.DENSITY_XXHIGH;

        // Filling the list with nulls gives it its full size, so set() can place each drawable at
        // its item's index; a list that only had capacity for n items would make set() throw.
        final List<Drawable> drawables = new ArrayList<Drawable>(billboardItems.size());
        // One slot per item, filled as its image arrives.
        for (int slot = 0; slot < billboardItems.size(); slot++) {
            drawables.add(null);
        }

        for (final CategoryWidget i : billboardItems) {
            // Categories are appended synchronously in item order, before any image arrives, so
            // their indices match the drawable slots.
            categories.add( i.getBanner() );

            i.getLogo().loadScaledImage( imageDensity, new BitmapCallback() {
                @Override
                public void onBitmapLoaded (Bitmap billboardItem) {

                    // On xxhdpi screens the bitmap is enlarged by bitmapScale before it is
                    // wrapped.
                    if (usingXHousehacks) {
                        billboardItem = scaleBitmap (billboardItem);
                    }

                    // Setting the item's slot keeps drawable order matching categories,
                    // whatever order the callbacks run in.
                    drawables.set( billboardItems.indexOf(i), new BitmapDrawable(resources, billboardItem) );

                    // Not atomic.
                    loadedBitmapCount++;

                    // The adapter is set only when the count reaches the item total; if any image
                    // never loads, the pager keeps no adapter.
                    if (loadedBitmapCount == billboardItems.size()) {
                        setBillboardAdapter(drawables);
                    }

                }
            });
        }
    }

    private void setBillboardAdapter(final List<Drawable> drawables) {

        BillboardPagerAdapter adapter = new BillboardPagerAdapter(
                getSupportFragmentManager(),
                this,
                categories,
                drawables,
                Looping.ON
                );
        pager.setAdapter(adapter);

        // The pager opens one full set in, so there is a set to the left to swipe into: with 4
        // categories it opens at item 4, which 4 % 4 = 0 maps to the first category.
        int realStartingPage = categories.size();

        pager.setCurrentItem(realStartingPage);
    }

    private Bitmap scaleBitmap(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Matrix matrix = new Matrix();
        // Each factor reduces to bitmapScale (for example 200 * 1.5 / 200 = 1.5), so both sides
        // grow by the same 1.5.
        float scaleFactorWidth = (width * bitmapScale)/width;
        float scaleFactorHeight = (height * bitmapScale)/height;
        matrix.postScale( scaleFactorWidth, scaleFactorHeight );

        // The matrix is applied over the full source to produce a new bitmap of the scaled size;
        // false turns off filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
    }

    /////////////////////////////////////////////////////////////////////////////
    // Looping
    /////////////////////////////////////////////////////////////////////////////
    final boolean isMovingBackward () {
        // Also true when both pages are equal, such as 0 and 0 before any page has been selected.
        return !(isMovingForward());
    }

    private boolean isMovingForward () {
        return (previousPage < currentPage);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Push
    ///////////////////////////////////////////////////////////////////////////

    private void showPushPrompt (final PushPreferences pushHelper) {
        final PushClient pushClient = PushClientFactory.getClient( (Application)getApplicationContext() );

        // prompt stuff
        final Animation slideAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        // Keeps the prompt where the slide ends instead of letting it snap back when the animation
        // finishes.
        slideAnimation.setFillAfter(true);
        final View promptView = findViewById(R.id.push_notification_prompt);
        final View optionOneView = findViewById(R.id.push_option_yes);
        final View optionTwoView = findViewById(R.id.push_option_no);

        // Both listeners share the same views, animation, client and preferences, so either choice
        // locks both buttons and slides the same prompt.
        optionOneView.setOnClickListener(new PushOptionOneListener(this, optionOneView, optionTwoView, promptView, slideAnimation, pushClient, pushHelper));
        optionTwoView.setOnClickListener(new PushOptionTwoListener(this, optionOneView, optionTwoView, promptView, slideAnimation, pushClient, pushHelper));

        View yesArrayLocation = findViewById(R.id.push_yes_and_no_buttons);
        yesArrayLocation.setSelected(true);

        Animation fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.fade);
        // The fade starts 5000 ms after the prompt is made visible.
        fadeAnimation.setStartOffset(5000L);

        promptView.setVisibility(View.VISIBLE);
        promptView.startAnimation(fadeAnimation);
    }

}
