/*
 * Adapts loader callbacks to CatalogFragment. Loading shows the progress presenter, and delivered
 * views hide it and are added only while the fragment's loadPending flag is set.
 */
package agi.app.categories;

import agi.app.categories.loading.ContentLoaderCallbacks;
import agi.app.categories.views.ContentView;

import java.util.ArrayList;
import java.util.List;

class ContentLoaderListener implements ContentLoaderCallbacks {

    final CatalogFragment fragment;

    ContentLoaderListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoading() {
        fragment.presenter.showLoading();
    }

    @Override
    public void onContentView(ContentView contentView) {
        ArrayList<ContentView> views = new ArrayList<>();
        views.add(contentView);
        onContentViews(views);
    }

    @Override
    public void onContentViews(List<ContentView> contentViews) {
        fragment.presenter.hideLoading();
        // Clearing the flag before adding means later deliveries are dropped until loadContent
        // sets it again.
        if (fragment.loadPending) {
            fragment.loadPending = false;
            fragment.addViews(contentViews);
        }
    }
}
