/*
 * Creates forum topic comment cache policies through static factories, because the constructor is
 * private. allow() and deny() pass a null item set with opposite store and keep flags. The two
 * overloads with keep take either a caller's set or the HashSet of an Items builder after a caller
 * function has worked on it. Each Items method edits that one set and returns the same holder, so
 * names can be chained, and the final call for a given name decides whether it stays.
 */
package io.cytetec.lib.object.filter.forum;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class ForumTopicCommentCacheFilter extends CachePolicyData {

    private ForumTopicCommentCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static ForumTopicCommentCacheFilter allow() {
        return new ForumTopicCommentCacheFilter(true, false, null);
    }

    /**
     * The function gets a fresh, empty Items and its returned holder's private set is read
     * directly. A null return fails with NullPointerException before the check runs, and the set
     * is handed on here without a copy.
     */
    public static ForumTopicCommentCacheFilter allow(boolean keep, Function<Items, ForumTopicCommentCacheFilter.Items> items) {
        Checks.nonnull("items", items);
        return new ForumTopicCommentCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    /**
     * The given set is passed through unchanged, so the policy and the caller share the same set
     * object as far as this method is concerned.
     */
    public static ForumTopicCommentCacheFilter allow(boolean keep, Set<String> items) {
        return new ForumTopicCommentCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static ForumTopicCommentCacheFilter deny() {
        return new ForumTopicCommentCacheFilter(false, true, null);
    }

    /**
     * The HashSet is created once per holder and never replaced, since the field is final.
     */
    static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

        /**
         * Repeated calls are harmless; a name already in the set is not added twice.
         */
        public Items title() {
            items.add("title");
            return this;
        }

        /**
         Determine whether to add or remove. {@code true} is add, {@code false} is remove.
         */
        public Items title(boolean insert) {
            // Example: createdBy().title(false) on a fresh holder yields {createdBy}; title was
            // never present, so the remove has no effect.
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

        /**
         * mentions(false) on a fresh builder removes nothing, and the set stays empty.
         */
        public Items mentions(boolean insert) {
            if (insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }
    }
}
