package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class ServerCacheFilter extends CachePolicyData {

    /**
     * Only the factories below use this constructor, and store is false only through deny().
     */
    private ServerCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link ServerCacheFilter} that can store all elements in the cache}
     */
    public static ServerCacheFilter allow() {
        return new ServerCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link ServerCacheFilter} that can store specific elements in the cache
     */
    public static ServerCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call starts from an empty builder, so filters never share a key set. The set passed
        // on is the one on the Items the function returns, and a null return fails at the field
        // access before the check.
        return new ServerCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link ServerCacheFilter}
     */
    public static ServerCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set goes on as given, and an empty one is accepted.
        return new ServerCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link ServerCacheFilter} that can store no cacheable elements in the cache}
     */
    public static ServerCacheFilter deny() {
        // This is the only factory with store false; it pairs that with keep true and no key set.
        return new ServerCacheFilter(false, true, null);
    }

    /**
     * This builder holds the JSON keys to store or exclude, and each key is held once however
     * often it is named.
     */
    static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }

        public Items type() {
            items.add("type");
            return this;
        }

        /**
         * True adds the key and false removes it, so the last call for a key decides:
         * type().type(false) leaves type out.
         */
        public Items type(boolean insert) {
            if(insert) items.add("type");
            else items.remove("type");
            return this;
        }

        public Items url() {
            items.add("url");
            return this;
        }

        public Items url(boolean insert) {
            // Removing a key that was never added changes nothing.
            if(insert) items.add("url");
            else items.remove("url");
            return this;
        }

        public Items about() {
            items.add("about");
            return this;
        }

        public Items about(boolean insert) {
            if(insert) items.add("about");
            else items.remove("about");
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

        public Items banner() {
            items.add("banner");
            return this;
        }

        public Items banner(boolean insert) {
            if(insert) items.add("banner");
            else items.remove("banner");
            return this;
        }

        public Items timezone() {
            items.add("timezone");
            return this;
        }

        public Items timezone(boolean insert) {
            if(insert) items.add("timezone");
            else items.remove("timezone");
            return this;
        }

        public Items verified() {
            items.add("verified");
            return this;
        }

        public Items verified(boolean insert) {
            if(insert) items.add("verified");
            else items.remove("verified");
            return this;
        }

        /**
         * Calls for different keys do not affect each other, so their order does not matter.
         */
        public Items defaultChannel() {
            items.add("defaultChannel");
            return this;
        }

        public Items defaultChannel(boolean insert) {
            if(insert) items.add("defaultChannel");
            else items.remove("defaultChannel");
            return this;
        }
    }
}
