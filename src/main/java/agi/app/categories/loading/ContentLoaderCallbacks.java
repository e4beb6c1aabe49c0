/*
 * Receives progress and finished views from a ContentRequest, either one view or a batch.
 */
package agi.app.categories.loading;

import agi.app.categories.views.ContentView;

import java.util.List;

public interface ContentLoaderCallbacks {

    void onLoading();
    void onContentView(ContentView contentView);
    void onContentViews(List<ContentView> contentViews);

}
