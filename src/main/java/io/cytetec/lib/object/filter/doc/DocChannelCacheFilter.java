/*
 * Returns cache-policy values for doc channels through static factories that give CachePolicyData
 * a store flag, a keep flag and a field-name set or null. allow() sets store true and keep false,
 * and deny() sets store false and keep true, with no set for either.
 */
package io.cytetec.lib.object.filter.doc;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class DocChannelCacheFilter extends CachePolicyData {

    private DocChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static DocChannelCacheFilter allow() { return new DocChannelCacheFilter(true, false, null); }

    /**
     * The function works on a new Items that starts empty and offers no adding methods, so the
     * returned Items' set is what gets passed along.
     */
    public static DocChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new DocChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static DocChannelCacheFilter allow(boolean keep, Set<String> items) { return new DocChannelCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static DocChannelCacheFilter deny() { return new DocChannelCacheFilter(false, true, null); }

    static class Items {

        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }
    }
}
