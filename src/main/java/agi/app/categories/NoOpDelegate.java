/*
 * Delegate that CatalogFragment uses when the host activity does not implement
 * CatalogFragmentDelegate. Every callback does nothing, so loaded views and card events go
 * nowhere.
 */
package agi.app.categories;

import agi.app.categories.views.ContentView;
import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.view.ViewGroup;

import java.util.List;

/**
 * Default implementation to avoid if(delegate != null) scattered throughout Fragment.
 */
class NoOpDelegate implements CatalogFragmentDelegate {

    @Override
    public void onViewsLoaded(List<ContentView> views) {

    }

    @Override
    public void onCardClicked(ViewGroup view, int position, Content content) {
    }

    @Override
    public void onCardPosition(Product3 content, RectF absolutePosition) {

    }

    @Override
    public void onCardSelected(Product3 content) {

    }
}
