/*
 * Host-activity callbacks for card events, plus notice of each batch of views the fragment adds.
 */
package agi.app.categories;

import agi.app.categories.views.CardEventListener;
import agi.app.categories.views.ContentView;

import java.util.List;

public interface CatalogFragmentDelegate extends CardEventListener {

    void onViewsLoaded(List<ContentView> views);

}
