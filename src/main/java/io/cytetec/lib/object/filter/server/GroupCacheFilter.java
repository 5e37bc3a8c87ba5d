package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class GroupCacheFilter extends CachePolicyData {

    /**
     * Only the factories below call this constructor, and store is false only through deny().
     */
    private GroupCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link GroupCacheFilter} that can store all elements in the cache}
     */
    public static GroupCacheFilter allow() {
        return new GroupCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link GroupCacheFilter} that can store specific elements in the cache
     */
    public static GroupCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // A fresh builder per call keeps filters from sharing a key set. The set used is the one
        // on the returned Items, and a null return fails at the field access before the check.
        return new GroupCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link GroupCacheFilter}
     */
    public static GroupCacheFilter allow(boolean keep, Set<String> items) {
        // The set goes on as given, and an empty one is accepted.
        return new GroupCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link GroupCacheFilter} that can store no cacheable elements in the cache}
     */
    public static GroupCacheFilter deny() {
        return new GroupCacheFilter(false, true, null);
    }

    /**
     * Only this class can create a builder, because its constructor is private.
     */
    static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }
    }
}
