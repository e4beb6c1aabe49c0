package agi.app.categories.views;

import agi.client.catalog.Content;
import agi.client.catalog.Product3;

import android.graphics.RectF;
import android.view.ViewGroup;

/**
 * Card events from the catalog views: a category or content cell clicked, a product picked with
 * the screen bounds of its card, and a product selected.
 */
public interface CardEventListener {

    void onCardClicked(ViewGroup container, int position, Content content);

    void onCardPosition(Product3 product, RectF absolutePosition);

    void onCardSelected(Product3 product);
}
