package agi.app.categories.views;

/**
 * How products are shown; the id is what ProductsViewPreference stores.
 */
public enum ViewType {
    PRODUCT_GRID(0),
    PRODUCT_LIST(1);

    private final int id;

    ViewType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
