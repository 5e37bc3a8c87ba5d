/*
 * Builds announcement cache policies. Callers pick a factory, and the function form hands a fresh
 * Items builder to their function. The builder that the function returns supplies the item set.
 * Items is public and gives chainable adders and toggles over five fixed keys: title, content,
 * mentions, createdAt and createdBy.
 */
package io.cytetec.lib.object.filter.announcement;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class AnnouncementCacheFilter extends CachePolicyData {
    /**
     * Protected rather than private, so subclasses and code in the same package can create
     * instances without going through the static factories.
     */
    protected AnnouncementCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static AnnouncementCacheFilter allow() {
        // Stores store true, keep false and an empty set, because the null is replaced in the base
        // class.
        return new AnnouncementCacheFilter(true, false, null);
    }

    public static AnnouncementCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Example: allow(true, i -> i.title().createdBy()) gives store true, keep true and items
        // {title, createdBy}. The set is printed in HashSet iteration order.
        Checks.nonnull("items", items);
        return new AnnouncementCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static AnnouncementCacheFilter allow(boolean keep, Set<String> items) {
        // No check limits the set to the five names that Items can add.
        return new AnnouncementCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static AnnouncementCacheFilter deny() {
        // store is false and keep is true; the null set becomes empty, and toString prints only
        // "Not Store".
        return new AnnouncementCacheFilter(false, true, null);
    }

    /**
     * Each builder starts empty. Every call changes that one set and returns the same object, so a
     * chain such as title().content() adds up keys.
     */
    public static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}

        /**
         * Adding a key that is already present leaves the set unchanged, so repeated calls are
         * harmless.
         */
        public Items title() {
            items.add("title");
            return this;
        }

        /**
         * The boolean form sets whether the key is present. title(false) after title() leaves no
         * title key, and removing a key that is absent does nothing.
         */
        public Items title(boolean insert) {
            if(insert) items.add("title");
            else items.remove("title");
            return this;
        }

        /**
         * The key string is "content", the same as the method name.
         */
        public Items content() {
            items.add("content");
            return this;
        }

        /**
         * In a chain that names content more than once, the last call decides:
         * content().content(false) ends without the key.
         */
        public Items content(boolean insert) {
            if(insert) items.add("content");
            else items.remove("content");
            return this;
        }

        /**
         * The key stored is the literal "mentions".
         */
        public Items mentions() {
            items.add("mentions");
            return this;
        }

        /**
         * With false, any earlier mentions() is undone; with true, it acts like mentions().
         */
        public Items mentions(boolean insert) {
            if(insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }

        /**
         * Adds "createdAt", which is a separate key from "createdBy".
         */
        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        /**
         * Allows a condition inside a chain, as in createdAt(flag), without breaking the chain.
         */
        public Items createdAt(boolean insert) {
            if(insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        /**
         * Adds the key "createdBy"; a second call changes nothing.
         */
        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        /**
         * With false, "createdBy" is removed if present; the other keys are untouched.
         */
        public Items createdBy(boolean insert) {
            if(insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }
    }
}
