package io.cytetec.lib.object.filter.media;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class MediaCommentCacheFilter extends CachePolicyData {

    /**
     * Only the factories below use this constructor, and store is false only through deny().
     */
    private MediaCommentCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link MediaCommentCacheFilter} that can store all elements in the cache}
     */
    public static MediaCommentCacheFilter allow() {
        return new MediaCommentCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link MediaCommentCacheFilter} that can store specific elements in the cache
     */
    public static MediaCommentCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call starts from a fresh builder, so filters never share a key set. The key set
        // comes from whatever Items the function returns, and a null return fails at the field
        // access before the check.
        return new MediaCommentCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link MediaCommentCacheFilter}
     */
    public static MediaCommentCacheFilter allow(boolean keep, Set<String> items) {
        // The set is passed on as given, and an empty one is accepted.
        return new MediaCommentCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link MediaCommentCacheFilter} that can store no cacheable elements in the cache}
     */
    public static MediaCommentCacheFilter deny() {
        return new MediaCommentCacheFilter(false, true, null);
    }

    /**
     * Only this class can create a builder, since its constructor is private.
     */
    static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
