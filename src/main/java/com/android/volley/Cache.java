package com.android.volley;

/**
 * An interface for a cache keyed by a String.
 */
public interface Cache {
    /**
     * Retrieves an entry from the cache.
     * @param key Cache key
     * @return The cached entry
     */
    public b get(String key);

    /**
     * Adds or replaces an entry to the cache.
     * @param key Cache key
     * @param entry Entry to store
     */
    public void put(String key, b entry);

    /**
     * Initializes the cache.
     */
    public void initialize();

    /**
     * Removes an entry from the cache.
     * @param key Cache key
     */
    public void remove(String key);
}
