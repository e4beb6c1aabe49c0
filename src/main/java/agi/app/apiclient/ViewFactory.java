/*
 * Picks a ContentTemplate for a catalog group by testing the group's id against five kinds in a
 * fixed order: results list, main dynamic slot, spotlight carousel, banner with button, then pack
 * buttons. The first match wins, so an id that matches several kinds gets the earliest one. A null
 * group, or an id that matches none, yields a NoTemplate, so createView never returns null. The
 * CatalogSource is taken from the provider once and shared by the two pack kinds.
 */
package agi.app.apiclient;

import agi.app.categories.cartridges.DynamicSlotCartridge;
import agi.app.categories.cartridges.PackBannerCartridge;
import agi.app.categories.cartridges.PackCartridge2;
import agi.app.categories.cartridges.ResultsPackController;
import agi.app.categories.display.CategoryViewFactory;
import agi.app.widget.carousel.CarouselPresenter;
import agi.client.catalog.Catalog;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.fetch.CatalogSource;

import android.content.Context;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class ViewFactory {

    private final Context context;
    private final CatalogSource catalog;
    private final CategoryViewFactory categories;

    @Inject
    public ViewFactory(Context context, Provider<CatalogSource> catalog, CategoryViewFactory categories) {
        this.context = context;
        // Resolved once at construction rather than once per created view.
        this.catalog = catalog.get();
        this.categories = categories;
    }

    public ContentTemplate createView(final Catalog catalog, final CatalogGroup group) {

        ContentTemplate template = null;
        if (group != null) {
            String id = group.getId();

            if (ResultsPackController.isResultsList(id)) {
                template = new ResultsPackController(this.context, group);
            } else if (DynamicSlotCartridge.isMainDynamicSlot(id)) {
                template = DynamicSlotCartridge.create(this.context, group, this.categories);
            } else if (CarouselPresenter.isSpotlightCategory(id)) {
                template = new CarouselPresenter(this.context, group);
            } else if (PackBannerCartridge.isBannerWithButton(id)) {
                // Two catalogs are passed: the Catalog argument and the injected CatalogSource
                // field, which the parameter shadows, hence this.catalog.
                template = new PackBannerCartridge(this.context, group, catalog, this.catalog);
            } else if (PackCartridge2.isPackButtons(id)) {
                template = new PackCartridge2(this.context, group, catalog, this.catalog);
            }
        }

        return template == null
                ? new NoTemplate()
                : template;
    }

}
