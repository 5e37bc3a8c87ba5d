package io.cytetec.lib.object.filter.server;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Represents a filter generator for the contents of a cache.
 */
public class RoleCacheFilter extends CachePolicyData {

    /**
     * Only the factories below call this constructor, and store is false only through deny().
     */
    private RoleCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    /**
     * {@return A {@link RoleCacheFilter} that can store all elements in the cache}
     */
    public static RoleCacheFilter allow() {
        return new RoleCacheFilter(true, false, null);
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Function to create which object fields to store or ignore.
     * @return A {@link RoleCacheFilter} that can store specific elements in the cache
     */
    public static RoleCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // Each call starts from a fresh builder, so no two filters share a key set. A null return
        // from the function fails at the field access before the check.
        return new RoleCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * @param keep  Whether the included elements should be stored by the cache, or be excluded.
     * @param items Set of JSON keys that should either be stored or excluded from the cache.
     * @return A {@link RoleCacheFilter}
     */
    public static RoleCacheFilter allow(boolean keep, Set<String> items) {
        // The set is handed on as given, and an empty one is accepted.
        return new RoleCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * {@return A {@link RoleCacheFilter} that can store no cacheable elements in the cache}
     */
    public static RoleCacheFilter deny() {
        return new RoleCacheFilter(false, true, null);
    }

    /**
     * The private constructor leaves builder creation to this class alone.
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

        public Items isDisplayedSeparately() {
            items.add("isDisplayedSeparately");
            return this;
        }

        public Items isDisplayedSeparately(boolean insert) {
            if(insert) items.add("isDisplayedSeparately");
            else items.remove("isDisplayedSeparately");
            return this;
        }

        public Items isSelfAssignable() {
            items.add("isSelfAssignable");
            return this;
        }

        public Items isSelfAssignable(boolean insert) {
            if(insert) items.add("isSelfAssignable");
            else items.remove("isSelfAssignable");
            return this;
        }

        public Items isMentionable() {
            items.add("isMentionable");
            return this;
        }

        public Items isMentionable(boolean insert) {
            if(insert) items.add("isMentionable");
            else items.remove("isMentionable");
            return this;
        }

        public Items permissions() {
            items.add("permissions");
            return this;
        }

        public Items permissions(boolean insert) {
            if(insert) items.add("permissions");
            else items.remove("permissions");
            return this;
        }

        public Items colors() {
            items.add("colors");
            return this;
        }

        public Items colors(boolean insert) {
            if(insert) items.add("colors");
            else items.remove("colors");
            return this;
        }

        public Items icon() {
            items.add("icon");
            return this;
        }

        public Items icon(boolean insert) {
            if(insert) items.add("icon");
            else items.remove("icon");
            return this;
        }

        public Items isBase() {
            items.add("isBase");
            return this;
        }

        public Items isBase(boolean insert) {
            if(insert) items.add("isBase");
            else items.remove("isBase");
            return this;
        }

        public Items botUserId() {
            items.add("botUserId");
            return this;
        }

        public Items botUserId(boolean insert) {
            if(insert) items.add("botUserId");
            else items.remove("botUserId");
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

        public Items updatedAt() {
            items.add("updatedAt");
            return this;
        }

        public Items updatedAt(boolean insert) {
            if(insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }

        public Items priority() {
            items.add("priority");
            return this;
        }

        public Items priority(boolean insert) {
            if(insert) items.add("priority");
            else items.remove("priority");
            return this;
        }
    }
}
