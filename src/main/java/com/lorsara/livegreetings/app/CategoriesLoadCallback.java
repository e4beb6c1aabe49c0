/*
 * Catalog callback for the /categories request from ActionBarFragment: once a result arrives it
 * marks the fragment loaded and passes the images of each group whose id is container to the
 * fragment.
 */
package com.lorsara.livegreetings.app;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.CatalogCallbackAdapter;

import com.lorsara.livegreetings.widget.ContainerWidget;

import java.util.List;

/**
 * Hands the children of the loaded navigation container to the fragment.
 * 
 */
class CategoriesLoadCallback extends CatalogCallbackAdapter
{

    final ActionBarFragment fragment;

    CategoriesLoadCallback(ActionBarFragment actionBarFragment)
    {
        this.fragment = actionBarFragment;
    }

    @Override
    public void onItemList(List<CatalogGroup> list)
    {
        // When the fragment has lost its activity or been detached, the list is dropped and
        // contentLoaded stays false, so the next resume requests again.
        if (fragment.getActivity() == null || !fragment.isAdded() || fragment.isDetached())
        {
            return;
        }

        // Set before scanning, so a list without a container group still counts as loaded and is
        // not requested again.
        fragment.contentLoaded = true; 

        for (CatalogGroup item : list)
        {
            if ("container".equals(item.getId()))
            {
                // A matching group is cast to ContainerWidget to read its images; if several
                // groups match, each call reaches onNavigationContentLoaded, but only the first
                // creates the spinner.
                ContainerWidget container = (ContainerWidget) item;
                List<Product2> items = container.getImages();
                fragment.onNavigationContentLoaded(items);
            }
        }

    }

    
}
