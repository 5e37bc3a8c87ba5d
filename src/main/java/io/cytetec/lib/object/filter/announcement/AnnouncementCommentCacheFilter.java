/*
 * Builds announcement-comment cache policies. Factories set store and keep, and the function-based
 * allow lets a caller tick item names on an Items builder whose set is then stored. Items is
 * public and covers five keys: content, mentions, createdAt, createdBy and updatedAt. Each key has
 * an adder and a boolean toggle.
 */
package io.cytetec.lib.object.filter.announcement;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class AnnouncementCommentCacheFilter extends CachePolicyData {
    /**
     * Protected, so subclasses or code in the same package can create policies directly instead of
     * through the static factories.
     */
    protected AnnouncementCommentCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static AnnouncementCommentCacheFilter allow() {
        // Gives store true, keep false and an empty item set.
        return new AnnouncementCommentCacheFilter(true, false, null);
    }

    public static AnnouncementCommentCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Example: allow(false, i -> i.content().updatedAt()) stores keep false and the names
        // content and updatedAt. Each call starts from a new, empty Items.
        Checks.nonnull("items", items);
        return new AnnouncementCommentCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static AnnouncementCommentCacheFilter allow(boolean keep, Set<String> items) {
        // The given set is used once it passes Checks.nonnull; its names are not compared with the
        // Items keys.
        return new AnnouncementCommentCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static AnnouncementCommentCacheFilter deny() {
        // store is false and keep is true; toString shows only "Not Store".
        return new AnnouncementCommentCacheFilter(false, true, null);
    }

    /**
     * A mutable builder: every method changes the same set and returns this, so the last call for
     * a given key decides whether the key is kept.
     */
    public static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}

        /**
         * Repeating content() leaves a single entry, because a HashSet stores each string once.
         */
        public Items content() {
            items.add("content");
            return this;
        }

        /**
         * With true it acts like content(); with false it removes the key, which does nothing if
         * the key is absent.
         */
        public Items content(boolean insert) {
            if(insert) items.add("content");
            else items.remove("content");
            return this;
        }

        /**
         * Adds the literal key "mentions".
         */
        public Items mentions() {
            items.add("mentions");
            return this;
        }

        /**
         * Allows a flag to be passed straight into a chain, as in mentions(flag).
         */
        public Items mentions(boolean insert) {
            if(insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }

        /**
         * Stores "createdAt", which is separate from "updatedAt"; adding one does not add the
         * other.
         */
        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        /**
         * With false, an earlier createdAt() is undone.
         */
        public Items createdAt(boolean insert) {
            if(insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        /**
         * Adds "createdBy"; a second call has no further effect.
         */
        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        /**
         * With false, only the "createdBy" key is removed and the other names stay.
         */
        public Items createdBy(boolean insert) {
            if(insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        /**
         * Adds "updatedAt", a key that the announcement Items builder does not offer.
         */
        public Items updatedAt() {
            items.add("updatedAt");
            return this;
        }

        /**
         * updatedAt(true) followed by updatedAt(false) ends with the key absent.
         */
        public Items updatedAt(boolean insert) {
            if(insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }
    }
}
