package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class SubscriptionCacheFilter extends CachePolicyData {

    /**
     * Only the factories below call this constructor, and store is false only through deny().
     */
    private SubscriptionCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link SubscriptionCacheFilter} that can store all elements in the cache}
     */
    public static SubscriptionCacheFilter allow() {
        return new SubscriptionCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link SubscriptionCacheFilter} that can store specific elements in the cache
     */
    public static SubscriptionCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // A fresh builder for each call keeps filters from sharing a key set. The set taken is the
        // one on the Items the function returns, and a null return fails at the field access
        // before the check.
        return new SubscriptionCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link SubscriptionCacheFilter}
     */
    public static SubscriptionCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set is passed on as given, and an empty one is accepted.
        return new SubscriptionCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link SubscriptionCacheFilter} that can store no cacheable elements in the cache}
     */
    public static SubscriptionCacheFilter deny() {
        return new SubscriptionCacheFilter(false, true, null);
    }

    /**
     * Only this class can create a builder, since its constructor is private. True adds a key and false
     * removes it, so the last call for a key decides.
     */
    public static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }

        public Items description() {
            items.add("description");
            return this;
        }

        public Items description(boolean insert) {
            if(insert) items.add("description");
            else items.remove("description");
            return this;
        }

        public Items roleId() {
            items.add("roleId");
            return this;
        }

        public Items roleId(boolean insert) {
            if(insert) items.add("roleId");
            else items.remove("roleId");
            return this;
        }

        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        public Items createdAt(boolean insert) {
            if(insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        public Items cost() {
            items.add("cost");
            return this;
        }

        public Items cost(boolean insert) {
            if(insert) items.add("cost");
            else items.remove("cost");
            return this;
        }
    }
}
