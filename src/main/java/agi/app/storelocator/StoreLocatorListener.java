package agi.app.storelocator;

/**
 * Simple interface responsible for allowing communicating things like View refresh or Fragment
 * change perform by the HOST activity.
 *
 */
public interface StoreLocatorListener {
    /**
     * This method should be called when the stores were successfully loaded.
     */
    public void onStoresLoaded();

    /**
     * This method should be called when the View is starting to go under a refresh.
     */
    public void startRefresh();

    /**
     * This method should be called when the user has selected a Store.
     */
    public void onStoreSelected(Store store);
}
