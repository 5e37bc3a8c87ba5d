/*
 * Creates list item cache policies through static factories over a private constructor, each
 * passing store, keep and an item-name set to CachePolicyData. The builder overload lets a caller
 * function toggle names in a fresh Items holder, and the resulting HashSet is the one handed on.
 * The set overload passes the caller's own set instead.
 */
package io.cytetec.lib.object.filter.list;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class ListItemCacheFilter extends CachePolicyData {

    private ListItemCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static ListItemCacheFilter allow() {
        return new ListItemCacheFilter(true, false, null);
    }

    /**
     * Example: allow(false, i -> i.message().createdAt().message(false)) ends with the set
     * {createdAt}. message is added, createdAt is added, and then message is removed.
     */
    public static ListItemCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new ListItemCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static ListItemCacheFilter allow(boolean keep, Set<String> items) {
        return new ListItemCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    /**
     * deny() sets store to false and keep to true with no set, the reverse of the flags in the
     * no-argument allow().
     */
    public static ListItemCacheFilter deny() {
        return new ListItemCacheFilter(false, true, null);
    }

    /**
     * Each pair of name methods shares one string: the plain form always adds it, and the boolean
     * form adds or removes it. Both return this, so calls can be chained.
     */
    static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

        public Items message() {
            items.add("message");
            return this;
        }

        public Items message(boolean insert) {
            if (insert) items.add("message");
            else items.remove("message");
            return this;
        }

        public Items mentions() {
            items.add("mentions");
            return this;
        }

        public Items mentions(boolean insert) {
            if (insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }

        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        public Items createdAt(boolean insert) {
            if (insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        public Items createdBy(boolean insert) {
            if (insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        public Items updatedAt() {
            items.add("updatedAt");
            return this;
        }

        public Items updatedAt(boolean insert) {
            if (insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }

        public Items updatedBy() {
            items.add("updatedBy");
            return this;
        }

        public Items updatedBy(boolean insert) {
            if (insert) items.add("updatedBy");
            else items.remove("updatedBy");
            return this;
        }

        /**
         * Only the name "parentListItemId" goes into the set; no id value is stored.
         */
        public Items parentListItemId() {
            items.add("parentListItemId");
            return this;
        }

        public Items parentListItemId(boolean insert) {
            if (insert) items.add("parentListItemId");
            else items.remove("parentListItemId");
            return this;
        }

        public Items completedAt() {
            items.add("completedAt");
            return this;
        }

        /**
         * completedAt(false) on a fresh holder leaves the set unchanged, because HashSet.remove
         * ignores entries that are not there.
         */
        public Items completedAt(boolean insert) {
            if (insert) items.add("completedAt");
            else items.remove("completedAt");
            return this;
        }
    }
}
