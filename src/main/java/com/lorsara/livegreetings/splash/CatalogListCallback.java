package com.lorsara.livegreetings.splash;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.fetch.CatalogCallbackAdapter;
import agi.client.catalog.fetch.Result;

import com.lorsara.livegreetings.widget.ContainerWidget;

import java.util.List;

class CatalogListCallback extends CatalogCallbackAdapter {
    final CatalogLoadCallback catalogCallback;

    CatalogListCallback(CatalogLoadCallback catalogCallback) {
        super();
        this.catalogCallback = catalogCallback;
    }

    @Override
    public void onItemList(List<CatalogGroup> groups) {
        // The "container" group is cast to ContainerWidget. Its items become the splash cards. A
        // reported result opens home with a null list.
        for (CatalogGroup group : groups) {
            if ("container".equals(group.getId())) {
                catalogCallback.activity.onCardsLoaded(((ContainerWidget) group).getCategoryWidgets());
                return;
            }
        }
        catalogCallback.activity.launchHome(null);
    }

    @Override
    public void onResult(Result result) {
        catalogCallback.activity.launchHome(null);
    }
}
