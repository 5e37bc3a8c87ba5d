/*
 * Creates list channel cache policies through static factories over a private constructor. allow()
 * and deny() send a null item set. The keyed overloads pass either a caller's set or the set held
 * by the Items holder that a caller function returns.
 */
package io.cytetec.lib.object.filter.list;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class ListChannelCacheFilter extends CachePolicyData {

    private ListChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static ListChannelCacheFilter allow() {
        return new ListChannelCacheFilter(true, false, null);
    }

    public static ListChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new ListChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static ListChannelCacheFilter allow(boolean keep, Set<String> items) {
        return new ListChannelCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static ListChannelCacheFilter deny() {
        return new ListChannelCacheFilter(false, true, null);
    }

    /**
     * Items declares no methods that add names, so a holder obtained through the builder overload
     * carries an empty set through its own API.
     */
    public static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

    }
}
