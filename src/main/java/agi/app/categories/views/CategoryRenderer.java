/*
 * Subclasses only choose a constructor, and every behavior lives here. Each call reads the builder
 * afresh, so the items, container, source and filter state are whatever the builder holds when
 * show or release runs.
 */
package agi.app.categories.views;

import agi.app.apiclient.ContentTemplate;
import agi.app.categories.display.CategoryHost;

import android.view.ViewGroup;

import java.util.List;

/**
 * A page of template rows built by a CategoryRowBuilder: show attaches each template to a host
 * that carries the builder's filter state, release detaches them.
 */
public abstract class CategoryRenderer implements ContentView {

    protected final CategoryRowBuilder builder;
    private CardEventListener listener;
    private ViewCallback viewCallback;

    protected CategoryRenderer(CategoryRowBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void setCardEventListener(CardEventListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getView() {
        return builder.getContainer();
    }

    @Override
    public void show() {
        // A null item list attaches nothing but still reaches onLayoutDone, so a page without
        // content still reports its layout as done.
        List<ContentTemplate> items = builder.getItems();
        if (items != null) {
            // A new host is made on each show, and every item is attached to that one host, so all
            // items see the same filter state.
            CategoryHost host = new CategoryHost(builder.getContainer(), builder.getSource());
            host.setViewState(builder.getFilterState());
            for (ContentTemplate item : items) {
                item.attach(host, listener);
            }
        }
        if (viewCallback != null) {
            viewCallback.onLayoutDone();
        }
    }

    @Override
    public void release() {
        List<ContentTemplate> items = builder.getItems();
        if (items != null) {
            for (ContentTemplate item : items) {
                item.detach();
            }
        }
    }

    @Override
    public ViewType getViewType() {
        // Null marks this page as one that shows no products, so no product layout applies to it.
        return null;
    }

    @Override
    public void setViewCallback(ViewCallback callback) {
        viewCallback = callback;
    }
}
