package io.cytetec.lib.cache;

import java.util.function.Consumer;

/**
 * Strategy interface for the cache database
 */
public interface CacheStrategy {

    /**
     * Initializes the cache database strategy
     */
    void init(Consumer<String> gateway);

    /**
     * Fired when a cache database query is made
     */
    void queryEvent(String event);

    /**
     * Fired when an entry is inserted into the cache database
     */
    void insertEvent(String table);

    /**
     * Fired when an entry is updated in the cache database
     */
    void updateEvent(String data);

    /**
     * Fired when an entry is deleted from the cache database
     */
    void deleteEvent(String table);
}
