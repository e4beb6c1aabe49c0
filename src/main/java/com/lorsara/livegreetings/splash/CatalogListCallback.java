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
        // Only the first group is used, and it is cast to ContainerWidget. Its items become the
        // splash cards. A reported result opens home with a null list.
        ContainerWidget container = (ContainerWidget) groups.get(0);
        catalogCallback.activity.onCardsLoaded(container.getCategoryWidgets());
    }

    @Override
    public void onResult(Result result) {
        catalogCallback.activity.launchHome(null);
    }
}
