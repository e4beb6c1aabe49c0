package agi.app.categories.views;

import android.view.ViewGroup;

/**
 * One page of the catalog flipper: a view over loaded content that reports card events.
 */
public interface ContentView {

    void setCardEventListener(CardEventListener listener);

    ViewGroup getView();

    /** Binds the content into the view. */
    void show();

    /** Unbinds the content; the view is not shown again. */
    void release();

    /** The product layout shown, or null for views that show no products. */
    ViewType getViewType();

    void setViewCallback(ViewCallback callback);
}
