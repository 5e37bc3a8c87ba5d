/*
 * Implements CacheStrategy with every hook left empty, so it keeps no deadlines and never reports
 * a key to expire.
 */
package io.cytetec.lib.cache.strategy;

import io.cytetec.lib.cache.CacheStrategy;

import java.util.HashMap;
import java.util.function.Consumer;

public class NoneCacheStrategy implements CacheStrategy {
    private final HashMap<String, Long> lastUse;

    public NoneCacheStrategy() {
        this.lastUse = new HashMap<>();
    }

    /**
     * The consumer is dropped here, so nothing this strategy does can remove an entry.
     */
    @Override
    public void init(Consumer<String> expire) {
    }

    @Override
    public void queryEvent(String key) {
    }

    @Override
    public void insertEvent(String key) {
    }

    @Override
    public void updateEvent(String key) {
    }

    @Override
    public void deleteEvent(String key) {
    }

}
