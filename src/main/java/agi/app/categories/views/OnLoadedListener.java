package agi.app.categories.views;

/**
 * Told once an item's image load has finished.
 */
public interface OnLoadedListener {
    void onLoaded();
}
