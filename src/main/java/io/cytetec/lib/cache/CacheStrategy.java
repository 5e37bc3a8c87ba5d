package io.cytetec.lib.cache;

import java.util.function.Consumer;

/**
 * Strategy interface for the cache database
 */
public interface CacheStrategy {

    /**
     * Initializes the cache database strategy
     */
    void init(Consumer<String> expire);

    /**
     * Fired when a cache database query is made
     */
    void queryEvent(String key);

    /**
     * Fired when an entry is inserted into the cache database
     */
    void insertEvent(String key);

    /**
     * Fired when an entry is updated in the cache database
     */
    void updateEvent(String key);

    /**
     * Fired when an entry is deleted from the cache database
     */
    void deleteEvent(String key);
}
