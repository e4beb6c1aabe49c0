package agi.app.categories.views;

/**
 * Told once a content view has laid out its items.
 */
public interface ViewCallback {
    void onLayoutDone();
}
