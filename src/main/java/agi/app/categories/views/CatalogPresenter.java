package agi.app.categories.views;

/**
 * Shows and hides the catalog's loading state.
 */
public interface CatalogPresenter {
    void showLoading();

    void hideLoading();
}
