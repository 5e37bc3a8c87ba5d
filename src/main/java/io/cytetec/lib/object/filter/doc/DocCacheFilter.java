/*
 * Builds cache-policy values for docs, each static factory passing a store flag, a keep flag and
 * an optional set of field names to CachePolicyData. allow() passes store true and keep false, and
 * deny() passes store false and keep true, with no set in either case. The allow overloads with a
 * keep flag take the names as a set or from a function that configures a fresh Items. Items chains
 * calls that add or remove the seven fixed names in one HashSet.
 */
package io.cytetec.lib.object.filter.doc;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class DocCacheFilter extends CachePolicyData {

    private DocCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static DocCacheFilter allow() { return new DocCacheFilter(true, false, null); }

    /**
     * The function is null-checked, then applied to a new, empty Items, and the returned Items'
     * set is passed on. For example, b -> b.title().content().mentions() yields {"title",
     * "content", "mentions"}.
     */
    public static DocCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new DocCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static DocCacheFilter allow(boolean keep, Set<String> items) { return new DocCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static DocCacheFilter deny() { return new DocCacheFilter(false, true, null); }

    public static class Items {

        /**
         * The names picked so far; the HashSet means repeated adds of one name leave a single
         * entry.
         */
        private final HashSet<String> items;

        private Items() { this.items = new HashSet<>(); }

        public Items title() { items.add("title"); return this; }

        /**
         * The flag selects between adding and removing, and calls apply in order:
         * title().title(false) ends with no "title" entry, and title(false) on an empty set leaves
         * it empty.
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
