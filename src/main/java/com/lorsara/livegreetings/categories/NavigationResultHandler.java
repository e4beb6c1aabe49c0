/*
 * Turns the loaded groups for one category key into subcategory lists on CategoriesActivity. A
 * navigation group with refinements registers the full list under the requested key. It then
 * registers each subcategory alone under its own cartridge location and stamps that location onto
 * the subcategory's products as their slug. A results_list group is used only when no navigation
 * content was registered earlier on this handler. Either path ends with onCatalogLoaded.
 */
package com.lorsara.livegreetings.categories;

import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Category;
import agi.client.catalog.Product3;

import android.content.Context;

import com.lorsara.livegreetings.widget.NavigationWidget;
import com.lorsara.livegreetings.widget.ResultsListWidget;

import java.util.Arrays;
import java.util.List;

class NavigationResultHandler extends ToastErrorCallback
{
    final NavigationLoader parent;
    /**
     * This is set once refinements are registered. A results_list group seen after that is
     * ignored, while one seen earlier in the list is still handled.
     */
    private boolean hasNavigation;

    NavigationResultHandler(final NavigationLoader parent, final Context context)
    {
        super(context);

        this.parent = parent;
    }

    @Override
    public void onItemList(final List<CatalogGroup> groups)
    {
        for (final CatalogGroup group : groups) {

            if ("navigation".equals(group.getId())) {
                handleNavigation((NavigationWidget) group);
            }
            else if ("results_list".equals(group.getId())) {
                handleResults((ResultsListWidget) group);
            }
        }
    }

    private void handleNavigation(final NavigationWidget navWidget)
    {
        final List<Category> categories = navWidget.getRefinements();

        // Null or empty refinements leave hasNavigation false, so a later results_list group can
        // still supply the content.
        if ((categories != null) && (categories.size() > 0)) {

            parent.activity.subcategoriesByLocation.put(parent.categoryKey, categories);

            // register each subcategory under its own location as a single-entry list
            for (final Category category : categories) {
                final String location = parent.activity.extractCartridgeLocation(category.getPath());
                parent.activity.subcategoriesByLocation.put(location, Arrays.asList(category));

                // tag every product with the location of its subcategory
                for (final Product3 product : category.getAvailableProducts()) {
                    product.setSlug(location);
                }
            }

            // indicate that we have navigation content and that the results list is not in use
            hasNavigation = true;

            // The activity receives the full refinement list, in server order.
            parent.activity.onCatalogLoaded(categories);
        }
    }

    private void handleResults(final ResultsListWidget results)
    {
        if (!hasNavigation) {
            // The results list's single category is wrapped as a one-item list.
            final List<Category> resultsAsCategory = Arrays.asList(results.getCategory());

            // The results path stores the list under the extracted location, whereas the
            // navigation path stores the full list under the raw key.
            final String parentId = parent.activity.extractCartridgeLocation(parent.categoryKey);
            parent.activity.subcategoriesByLocation.put(parentId, resultsAsCategory);

            parent.activity.onCatalogLoaded(resultsAsCategory);
        }
    }
}
