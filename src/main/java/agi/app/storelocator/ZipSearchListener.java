package agi.app.storelocator;

/**
 * Simple interface responsible for allowing communicating things like View refresh or Fragment
 * change perform by the HOST activity.
 *
 */
public interface ZipSearchListener {
    /**
     * This method should be called when the stores were searched by ZIP.
     */
    public void onZipSearch(String zip);
}
