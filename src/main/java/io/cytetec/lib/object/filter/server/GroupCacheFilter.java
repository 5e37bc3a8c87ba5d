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

        public Items description() {
            items.add("description");
            return this;
        }

        public Items description(boolean insert) {
            if(insert) items.add("description");
            else items.remove("description");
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

        public Items isHome() {
            items.add("isHome");
            return this;
        }

        public Items isHome(boolean insert) {
            if(insert) items.add("isHome");
            else items.remove("isHome");
            return this;
        }

        public Items isPublic() {
            items.add("isPublic");
            return this;
        }

        public Items isPublic(boolean insert) {
            if(insert) items.add("isPublic");
            else items.remove("isPublic");
            return this;
        }

        public Items emoteId() {
            items.add("emoteId");
            return this;
        }

        public Items emoteId(boolean insert) {
            if(insert) items.add("emoteId");
            else items.remove("emoteId");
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

        public Items updatedAt() {
            items.add("updatedAt");
            return this;
        }

        public Items updatedAt(boolean insert) {
            if(insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }

        public Items updatedBy() {
            items.add("updatedBy");
            return this;
        }

        public Items updatedBy(boolean insert) {
            if(insert) items.add("updatedBy");
            else items.remove("updatedBy");
            return this;
        }

        public Items archivedAt() {
            items.add("archivedAt");
            return this;
        }

        public Items archivedAt(boolean insert) {
            if(insert) items.add("archivedAt");
            else items.remove("archivedAt");
            return this;
        }

        public Items archivedBy() {
            items.add("archivedBy");
            return this;
        }

        public Items archivedBy(boolean insert) {
            if(insert) items.add("archivedBy");
            else items.remove("archivedBy");
            return this;
        }
    }
}
