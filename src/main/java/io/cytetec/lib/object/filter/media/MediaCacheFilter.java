package io.cytetec.lib.object.filter.media;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class MediaCacheFilter extends CachePolicyData {

    /**
     * Only the factories below call this constructor, and store is false only through deny().
     */
    private MediaCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link MediaCacheFilter} that can store all elements in the cache}
     */
    public static MediaCacheFilter allow() {
        return new MediaCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link MediaCacheFilter} that can store specific elements in the cache
     */
    public static MediaCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call applies the function to a fresh builder, so no two filters share one key set.
        // If the function returns null, the field access fails before the check runs.
        return new MediaCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link MediaCacheFilter}
     */
    public static MediaCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set is passed on as given, and an empty one is accepted.
        return new MediaCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link MediaCacheFilter} that can store no cacheable elements in the cache}
     */
    public static MediaCacheFilter deny() {
        return new MediaCacheFilter(false, true, null);
    }

    /**
     * Only this class can create a builder, since its constructor is private.
     */
    static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
