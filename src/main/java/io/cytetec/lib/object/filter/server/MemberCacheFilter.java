package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class MemberCacheFilter extends CachePolicyData {

    /**
     * Only the factories below reach this constructor, and store is false only through deny().
     */
    private MemberCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link MemberCacheFilter} that can store all elements in the cache}
     */
    public static MemberCacheFilter allow() {
        return new MemberCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link MemberCacheFilter} that can store specific elements in the cache
     */
    public static MemberCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call applies the function to a new builder, so filters never share a key set. A
        // null return fails at the field access before the check.
        return new MemberCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link MemberCacheFilter}
     */
    public static MemberCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set is passed on as given, and an empty one is accepted.
        return new MemberCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link MemberCacheFilter} that can store no cacheable elements in the cache}
     */
    public static MemberCacheFilter deny() {
        return new MemberCacheFilter(false, true, null);
    }

    /**
     * Only this class can create a builder, since its constructor is private.
     */
    public static class Items {

        private final HashSet<String> items = new HashSet<>();

        private Items() {
        }

        public Items roleIds() {
            items.add("roleIds");
            return this;
        }

        public Items roleIds(boolean insert) {
            if(insert) items.add("roleIds");
            else items.remove("roleIds");
            return this;
        }

        public Items nickname() {
            items.add("nickname");
            return this;
        }

        public Items nickname(boolean insert) {
            if(insert) items.add("nickname");
            else items.remove("nickname");
            return this;
        }

        public Items joinedAt() {
            items.add("joinedAt");
            return this;
        }

        public Items joinedAt(boolean insert) {
            if(insert) items.add("joinedAt");
            else items.remove("joinedAt");
            return this;
        }

        public Items isOwner() {
            items.add("isOwner");
            return this;
        }

        public Items isOwner(boolean insert) {
            if(insert) items.add("isOwner");
            else items.remove("isOwner");
            return this;
        }
    }
}
