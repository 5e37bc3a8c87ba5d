package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class BanCacheFilter extends CachePolicyData {

    /**
     * Only the factories below use this constructor, and store is false only through deny().
     */
    private BanCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link BanCacheFilter} that can store all elements in the cache}
     */
    public static BanCacheFilter allow() {
        return new BanCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link BanCacheFilter} that can store specific elements in the cache
     */
    public static BanCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call starts from an empty builder. The chain must return that builder, because its
        // set is what gets passed on, and a null return fails at the field access.
        return new BanCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link BanCacheFilter}
     */
    public static BanCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set goes on as given, and an empty one is accepted.
        return new BanCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link BanCacheFilter} that can store no cacheable elements in the cache}
     */
    public static BanCacheFilter deny() {
        return new BanCacheFilter(false, true, null);
    }

    /**
     * This builder holds key names in a set, so naming a key twice stores it once.
     */
    static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }

        public Items reason() {
            this.items.add("reason");
            return this;
        }

        /**
         * True adds the key and false removes it, so the last call for a key wins:
         * reason().reason(false) leaves it out.
         */
        public Items reason(boolean insert) {
            if(insert) {
                this.items.add("reason");
            } else this.items.remove("reason");
            return this;
        }

        public Items createdBy() {
            this.items.add("createdBy");
            return this;
        }

        /**
         * Removing a key that was never added changes nothing.
         */
        public Items createdBy(boolean insert) {
            if(insert) {
                this.items.add("createdBy");
            } else this.items.remove("createdBy");
            return this;
        }

        public Items createdAt() {
            this.items.add("createdAt");
            return this;
        }

        /**
         * Calls for different keys are independent, so their order does not matter.
         */
        public Items createdAt(boolean insert) {
            if(insert) {
                this.items.add("createdAt");
            } else this.items.remove("createdAt");
            return this;
        }
    }
}
