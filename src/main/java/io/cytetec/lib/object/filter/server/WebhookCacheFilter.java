package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class WebhookCacheFilter extends CachePolicyData {

    /**
     * Only the factories below reach this constructor, and store is false only through deny().
     */
    private WebhookCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link WebhookCacheFilter} that can store all elements in the cache}
     */
    public static WebhookCacheFilter allow() {
        return new WebhookCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link WebhookCacheFilter} that can store specific elements in the cache
     */
    public static WebhookCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call applies the function to a new builder, so no two filters share a key set. A
        // null return fails at the field access before the check runs.
        return new WebhookCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link WebhookCacheFilter}
     */
    public static WebhookCacheFilter allow(boolean keep, Set<String> items) {
        // The set is handed on as given, and an empty one is accepted.
        return new WebhookCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link WebhookCacheFilter} that can store no cacheable elements in the cache}
     */
    public static WebhookCacheFilter deny() {
        return new WebhookCacheFilter(false, true, null);
    }

    /**
     * The private constructor means only this class creates a builder. True adds a key and false
     * removes it, so the last call for a key decides.
     */
    public static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }

        public Items name() {
            items.add("name");
            return this;
        }

        public Items name(boolean insert) {
            if(insert) items.add("name");
            else items.remove("name");
            return this;
        }

        public Items avatar() {
            items.add("avatar");
            return this;
        }

        public Items avatar(boolean insert) {
            if(insert) items.add("avatar");
            else items.remove("avatar");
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

        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        public Items createdBy(boolean insert) {
            if(insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        public Items token() {
            items.add("token");
            return this;
        }

        public Items token(boolean insert) {
            if(insert) items.add("token");
            else items.remove("token");
            return this;
        }
    }
}
