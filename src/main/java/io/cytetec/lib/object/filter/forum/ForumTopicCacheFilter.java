/*
 * Creates forum topic cache policies through static factories over a private constructor, each
 * passing store, keep and an item-name set up to CachePolicyData. allow() and deny() send no set.
 * The keyed overloads set store to true and take either a caller's set or a function that fills a
 * fresh Items builder. Items wraps a HashSet of field names; each of its methods changes that set
 * and returns the same holder so calls chain, and a later call for a name overrides an earlier
 * one.
 */
package io.cytetec.lib.object.filter.forum;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class ForumTopicCacheFilter extends CachePolicyData {

    private ForumTopicCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static ForumTopicCacheFilter allow() {
        return new ForumTopicCacheFilter(true, false, null);
    }

    /**
     * The function receives a new empty Items and must return a holder whose private set the
     * factory reads directly. A null return throws NullPointerException at that field read, and
     * the set is passed on here without a copy.
     */
    public static ForumTopicCacheFilter allow(boolean keep, Function<Items, ForumTopicCacheFilter.Items> items) {
        Checks.nonnull("items", items);
        return new ForumTopicCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * The caller's set goes through as given, so this method does not isolate the policy from
     * later changes the caller makes to that set.
     */
    public static ForumTopicCacheFilter allow(boolean keep, Set<String> items) {
        return new ForumTopicCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static ForumTopicCacheFilter deny() {
        return new ForumTopicCacheFilter(false, true, null);
    }

    /**
     * The set starts empty, so through the function overload only names added by these methods
     * reach the policy.
     */
    static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

        /**
         * Adding a name that is already present leaves the set unchanged, because HashSet ignores
         * duplicates.
         */
        public Items title() {
            items.add("title");
            return this;
        }

        /**
         Determine whether to add or remove. {@code true} is add, {@code false} is remove.
         */
        public Items title(boolean insert) {
            // Example: title().title(false) first adds and then removes the name, leaving the set
            // without "title"; removing a name that is absent does nothing.
            if (insert) items.add("title");
            else items.remove("title");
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

        public Items bumpedAt() {
            items.add("bumpedAt");
            return this;
        }

        public Items bumpedAt(boolean insert) {
            if (insert) items.add("bumpedAt");
            else items.remove("bumpedAt");
            return this;
        }

        public Items pinned() {
            items.add("pinned");
            return this;
        }

        public Items pinned(boolean insert) {
            if (insert) items.add("pinned");
            else items.remove("pinned");
            return this;
        }

        public Items locked() {
            items.add("locked");
            return this;
        }

        public Items locked(boolean insert) {
            if (insert) items.add("locked");
            else items.remove("locked");
            return this;
        }

        public Items content() {
            items.add("content");
            return this;
        }

        public Items content(boolean insert) {
            if (insert) items.add("content");
            else items.remove("content");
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
    }
}
