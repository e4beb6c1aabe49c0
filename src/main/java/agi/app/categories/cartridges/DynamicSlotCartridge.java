/*
 * Content template that reads a navigation orientation and the first image of each widget from
 * catalog data, then has the factory build a CategoryView from them. loadTemplate must run before
 * attach, because attach hands the loaded values to the factory; refresh and detach forward to
 * that view. Missing children or empty lists surface as IndexOutOfBounds or NullPointerException,
 * which are caught and reported as an EmptyResult.
 */
package agi.app.categories.cartridges;

import agi.app.R;
import agi.app.apiclient.ContentTemplate;
import agi.app.apiclient.TemplateListener;
import agi.app.categories.display.CategoryHost;
import agi.app.categories.display.CategoryView;
import agi.app.categories.display.CategoryViewFactory;
import agi.app.categories.display.CategoryViewState;
import agi.app.categories.views.CardEventListener;
import agi.client.catalog.CatalogGroup;
import agi.client.catalog.Product2;
import agi.client.catalog.fetch.EmptyResult;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Delegate the display to a CategoryView built from the images of the template's widgets.
 */
public class DynamicSlotCartridge implements ContentTemplate {

    public static ContentTemplate create(Context context, CatalogGroup catalog, CategoryViewFactory factory) {
        return new DynamicSlotCartridge(context, catalog, factory);
    }

    /**
     * The template type is matched case-insensitively.
     */
    public static boolean isMainDynamicSlot(String templateType) {
        return "main_dynamic_slot".equalsIgnoreCase(templateType);
    }

    private final CategoryViewState state = new CategoryViewState();
    private final CategoryViewFactory factory;
    private final CatalogGroup catalog;
    private final Context context;
    /**
     * Stays empty unless loadTemplate finds navigation_orientation in the catalog items.
     */
    private String navigationOrientation = "";
    private CategoryView view;
    /**
     * Stays null when the catalog has no contents child, and the factory then receives null.
     */
    private List<Product2> images;

    public DynamicSlotCartridge(Context context, CatalogGroup catalog, CategoryViewFactory factory) {
        this.context = context;
        this.catalog = catalog;
        this.factory = factory;
    }

    @Override
    public CategoryViewState getTemplate() {
        return state;
    }

    @Override
    public void loadTemplate(TemplateListener listener) {
        try {
            Map<String, Object> items = catalog.getItems();
            if (items.containsKey("navigation_orientation")) { navigationOrientation = (String) items.get("navigation_orientation"); }

            // Collect the first image of each widget.
            List<CatalogGroup> contents = catalog.getChildrenByKey("contents");
            if (contents != null) {
                // Only the first contents group is read; an empty list throws
                // IndexOutOfBoundsException, which is caught below.
                List<CatalogGroup> widgets = contents.get(0).getChildrenByKey("widget");

                List<Product2> imageList = new ArrayList<Product2>();
                for (CatalogGroup widget : widgets) {
                    Map<String, Object> widgetItems = widget.getItems();
                    // Widgets without items are skipped. A widget with an empty or absent image
                    // list aborts the whole load through the catch blocks.
                    if (widgetItems != null) {
                        List<Product2> images = (List<Product2>) widgetItems.get("image");
                        imageList.add(images.get(0));
                    }
                }

                // Assigned only after every widget has succeeded.
                images = imageList;
            }

            // Return success.
            listener.onItemReady(this);
        } catch (IndexOutOfBoundsException ex) {
            // Either failure reports an EmptyResult in place of onItemReady.
            listener.onResult(new EmptyResult());

            ex.printStackTrace();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            listener.onResult(new EmptyResult());
        }
    }

    @Override
    public void attach(CategoryHost slot, CardEventListener holder) {
        // Hide the view toggle.
        View toggle = slot.getRootView().findViewById(R.id.view_toggle);
        if (toggle != null) {
            toggle.setVisibility(View.GONE);
        }

        // Each attach builds a new view and replaces the field.
        view = factory.createView(navigationOrientation, images);
        view.attach(slot, holder);
    }

    @Override
    public void detach() {
        if (view != null) {
            view.detach();
        }
    }

    @Override
    public void refresh(CategoryHost slot) {
        // Requires an earlier attach; until then view is null.
        view.refresh(slot);
    }
}
