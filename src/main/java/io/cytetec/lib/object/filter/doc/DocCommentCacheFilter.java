/*
 * Creates cache-policy values for doc comments, with each static factory handing CachePolicyData a
 * store flag, a keep flag and an optional set of field names. allow() gives store true and keep
 * false and deny() gives store false and keep true, neither with a set. The allow overloads with a
 * keep flag take the names as a set or from a function over a fresh Items. Items chains calls that
 * add or remove seven fixed names in one HashSet.
 */
package io.cytetec.lib.object.filter.doc;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class DocCommentCacheFilter extends CachePolicyData {

    private DocCommentCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static DocCommentCacheFilter allow() { return new DocCommentCacheFilter(true, false, null); }

    /**
     * The function is checked, then called on a new empty Items, and the set in the returned Items
     * is checked and handed on. For example, b -> b.content().createdBy() yields {"content",
     * "createdBy"}.
     */
    public static DocCommentCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new DocCommentCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static DocCommentCacheFilter allow(boolean keep, Set<String> items) { return new DocCommentCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static DocCommentCacheFilter deny() { return new DocCommentCacheFilter(false, true, null); }

    static class Items {

        /**
         * Collects the chosen names; being a HashSet, it stores each name at most once whatever
         * the number of calls.
         */
        private final HashSet<String> items;

        private Items() { this.items = new HashSet<>(); }

        public Items title() { items.add("title"); return this; }

        /**
         * true adds and false removes, and the last call for a name decides: title().title(false)
         * leaves no "title", while title(false).title() keeps it.
         */
        public Items title(boolean insert) {
            if(insert) items.add("title");
            else items.remove("title");
            return this;
        }

        public Items content() { items.add("content"); return this; }

        public Items content(boolean insert) {
            if(insert) items.add("content");
            else items.remove("content");
            return this;
        }

        public Items mentions() { items.add("mentions"); return this; }

        public Items mentions(boolean insert) {
            if(insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }

        public Items createdAt() { items.add("createdAt"); return this; }

        public Items createdAt(boolean insert) {
            if(insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        public Items createdBy() { items.add("createdBy"); return this; }

        public Items createdBy(boolean insert) {
            if(insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        public Items updatedAt() { items.add("updatedAt"); return this; }

        public Items updatedAt(boolean insert) {
            if(insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }

        public Items updatedBy() { items.add("updatedBy"); return this; }

        public Items updatedBy(boolean insert) {
            if(insert) items.add("updatedBy");
            else items.remove("updatedBy");
            return this;
        }
    }
}
