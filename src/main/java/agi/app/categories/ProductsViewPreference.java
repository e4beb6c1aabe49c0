/*
 * Stores the choice between product grid and product list as a ViewType id in shared preferences
 * under one key, defaulting to the grid id when unset.
 */
package agi.app.categories;

import agi.app.categories.views.ViewType;
import agi.app.settings.PreferenceStore;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;

public class ProductsViewPreference extends PreferenceStore {

    @Inject
    public ProductsViewPreference(Context context) {
        super(context);
    }

    /**
     * True only when the stored id equals the list id; any other stored value reads as not-list.
     */
    public boolean isListView() {
        return getViewType() == ViewType.PRODUCT_LIST.getId();
    }

    public int getViewType() {
        return getPrefs().getInt("productsViewKey", ViewType.PRODUCT_GRID.getId());
    }

    public void setViewType(ViewType viewType) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt("productsViewKey", viewType.getId());
        // commit writes the value synchronously before returning.
        editor.commit();
    }
}
