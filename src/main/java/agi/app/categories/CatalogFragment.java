/*
 * Fragment that stacks catalog content views in a ViewAnimator and slides forward to each newly
 * loaded one. On resume it either asks the injected ContentRequest for the root catalog or, when a
 * view is already shown, shows the progress presenter until that view reports its layout is done.
 * Loaded views come back through ContentLoaderListener, which passes them to addViews only while
 * loadPending is set. addViews trims the views after the displayed one, drops a preceding product
 * view, appends the new view and flips to it. Card events are forwarded to the host activity's
 * delegate, and a card click also loads the clicked content.
 */
package agi.app.categories;

import agi.app.AGIFragment;
import agi.app.R;
import agi.app.categories.loading.ContentLoaderCallbacks;
import agi.app.categories.loading.ContentRequest;
import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.CatalogPresenter;
import agi.app.categories.views.ContentView;
import agi.app.categories.views.ProgressPresenter;
import agi.app.categories.views.ViewType;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;
import app.util.Logger2;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import com.google.inject.Inject;

import java.util.List;

/**
 * A fragment representing a list of Content Items. Content items are displayed in a Flipper and are animated to slide
 * left/right.
 */
public class CatalogFragment extends AGIFragment implements CardEventListener {

    /**
     * Found by tag in onCreateView and null before then, which currentView checks for.
     */
    private ViewAnimator flipper;

    @Inject
    ContentRequest mContentLoader;

    @Inject
    private ProductsViewPreference mProductsViewPreference;

    CatalogPresenter presenter;
    private ViewGroup rootView;

    private Animation slideInRight;
    private Animation slideInLeft;
    private Animation slideOutRight;
    private Animation slideOutLeft;

    /**
     * Set when showNewestView starts a flip and cleared by AnimationEndListener when any slide
     * animation ends.
     */
    boolean animating = false;
    /**
     * Gate for ContentLoaderListener. It starts true so the first load is accepted, is cleared
     * when a batch of views is added, and is set again before each content load. Results that
     * arrive while it is false only hide the progress indicator.
     */
    boolean loadPending = true;

    private ContentLoaderCallbacks contentLoaderListener = new ContentLoaderListener(this);

    private CatalogFragmentDelegate delegate;

    /**
     * A host that is not a CatalogFragmentDelegate only logs a warning. It then gets a
     * NoOpDelegate, so later delegate calls need no null check.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            delegate = (CatalogFragmentDelegate) activity;
        } catch (ClassCastException e) {
            Logger2.warn(String.format("Host activity does not implement CatalogFragmentDelegate: %s", e.getMessage()));
        }
        if (delegate == null) {
            delegate = new NoOpDelegate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    /**
     * With no view shown yet (flipper not created or empty), this loads the root catalog.
     * Otherwise it shows the progress indicator and installs a callback that hides it once the
     * current view finishes layout.
     */
    public void reload() {
        if (currentView() == null) {
            loadCatalog();
        } else {
            presenter.showLoading();
            currentView().setViewCallback(new FragmentViewCallback(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.categories, container, false);
        flipper = (ViewAnimator) rootView.findViewWithTag("catalog_flipper");
        // An existing presenter is kept, so after the view is recreated it still wraps the
        // ProgressBar from the first inflated layout.
        if (presenter == null) {
            ProgressBar v = (ProgressBar) rootView.findViewById(R.id.loader);
            presenter = new ProgressPresenter(v);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animations need the attached activity as context, and showNewestView relies on them
        // being set before any views are added.
        loadAnimations();
    }

    public void loadCatalog() {
        mContentLoader.load(contentLoaderListener);
    }

    /**
     * Setting the flag first lets ContentLoaderListener accept the result of this load.
     */
    public void loadContent(Content content) {
        loadPending = true;
        mContentLoader.load(content, contentLoaderListener);
    }

    /**
     * Each view gets this fragment as its card listener and is tagged with its ContentView so
     * currentView and removeViewAt can find it. Views after the displayed one are removed, and the
     * view is added if absent. If the child before the displayed one is a product view, that child
     * is released. The flip happens once after the loop, then the delegate is notified.
     */
    void addViews(List<ContentView> views) {
        for (ContentView view : views) {
            view.setCardEventListener(this);
            ViewGroup v = view.getView();
            v.setTag(view);
            removeViewsAfterDisplayed();
            if (flipper.indexOfChild(v) == -1) {
                // The flipper child is the view's root, so that root also carries the ContentView
                // tag read back from flipper children.
                View rootView = v.getRootView();
                rootView.setTag(view);
                flipper.addView(rootView);
            }
            // The displayed child is still the old one here. Example: children [product grid,
            // product list] with index 1 displayed; index 0 is a product view and is removed.
            if (previousIsProductView()) {
                removeViewAt(currentViewIndex() - 1);
            }
            view.show();
        }
        showNewestView();
        delegate.onViewsLoaded(views);
    }

    @Override
    public void onCardClicked(ViewGroup container, int position, Content content) {
        delegate.onCardClicked(container, position, content);
        loadPending = true;
        loadContent(content);

    }

    @Override
    public void onCardPosition(Product3 product, RectF absolutePosition) {
        if (product != null) {
            delegate.onCardPosition(product, absolutePosition);
        }
    }

    @Override
    public void onCardSelected(Product3 product) {
        if (product != null) {
            delegate.onCardSelected(product);
        }
    }

    /**
     * With one child or none there is nothing to animate. Otherwise the new view slides in from
     * the right and the last child is shown, e.g. 3 children display index 2.
     */
    private void showNewestView() {
        if (flipper.getChildCount() > 1) {
            applyFlipAnimations();
            animating = true;
            int childCount = flipper.getChildCount();
            flipper.setDisplayedChild(childCount - 1);
        }
    }

    public int currentViewIndex() {
        return flipper.indexOfChild(flipper.getCurrentView());
    }

    /**
     * Returns null when the flipper does not exist yet, shows no view, or the shown view has no
     * ContentView tag.
     */
    public ContentView currentView() {
        ContentView result = null;
        if (flipper != null) {
            View view = flipper.getCurrentView();
            if (view != null) {
                result = (ContentView) view.getTag();
            }
        }
        return result;
    }

    /**
     * When the displayed child is at index 0, getChildAt(-1) returns null and the result is false.
     */
    private boolean previousIsProductView() {
        if (flipper.getChildCount() > 1) {
            View view = flipper.getChildAt(currentViewIndex() - 1);
            if (view != null) {
                return isProductView((ContentView) view.getTag());
            }
        }
        return false;
    }

    /**
     * The child at the index must carry a ContentView tag. Its listener is detached and the view
     * released and untagged before removal, so the flipper keeps no content references.
     */
    private void removeViewAt(int i) {
        View view = flipper.getChildAt(i);
        ContentView contentView = (ContentView) view.getTag();
        contentView.setCardEventListener(null);
        contentView.release();
        view.setTag(null);
        flipper.removeView(view);

    }

    /**
     * Both grid and list product layouts count; null is not a product view.
     */
    private boolean isProductView(ContentView contentView) {
        return contentView != null && (contentView.getViewType() == ViewType.PRODUCT_GRID ||
                contentView.getViewType() == ViewType.PRODUCT_LIST);
    }

    /**
     * Drops every child after the displayed one. Example: 4 children with index 1 displayed
     * removes index 3, then index 2.
     */
    private void removeViewsAfterDisplayed() {
        if (flipper.getChildCount() > 1) {
            int start = flipper.getDisplayedChild();
            try {
                int size = flipper.getChildCount();
                // Removing from the end keeps the remaining indices valid
                for (int i = size - 1; i > start; i--) {
                    removeViewAt(i);
                }
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }

    private void loadAnimations() {
        slideOutRight = AnimationUtils.loadAnimation(this.getActivity(), R.anim.categories_slide_out_to_right);
        slideOutLeft = AnimationUtils.loadAnimation(this.getActivity(), R.anim.categories_slide_out_to_left);
        slideInRight = AnimationUtils.loadAnimation(this.getActivity(), R.anim.categories_slide_in_from_right);
        slideInLeft = AnimationUtils.loadAnimation(this.getActivity(), R.anim.categories_slide_in_from_left);
        setAnimationListeners();
    }

    /**
     * Forward direction only: the incoming view enters from the right and the outgoing one leaves
     * to the left.
     */
    private void applyFlipAnimations() {
        flipper.setInAnimation(slideInRight);
        flipper.setOutAnimation(slideOutLeft);
    }

    /**
     * Each animation gets its own listener; every one of them clears the same animating flag.
     */
    private void setAnimationListeners() {
        slideInLeft.setAnimationListener(new AnimationEndListener(this));
        slideInRight.setAnimationListener(new AnimationEndListener(this));
        slideOutRight.setAnimationListener(new AnimationEndListener(this));
        slideOutLeft.setAnimationListener(new AnimationEndListener(this));
    }

}
