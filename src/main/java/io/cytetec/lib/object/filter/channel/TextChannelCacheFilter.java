/*
 * Yields cache-policy values for text channels through four static factories that forward a store
 * flag, a keep flag and an optional set of names to CachePolicyData. allow() passes store true and
 * keep false, deny() passes store false and keep true, and neither passes a set.
 */
package io.cytetec.lib.object.filter.channel;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class TextChannelCacheFilter extends CachePolicyData {

    private TextChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static TextChannelCacheFilter allow() { return new TextChannelCacheFilter(true, false, null); }

    /**
     * Items here only wraps an empty HashSet, so the set handed on comes from whichever Items the
     * function returns.
     */
    public static TextChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new TextChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static TextChannelCacheFilter allow(boolean keep, Set<String> items) { return new TextChannelCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static TextChannelCacheFilter deny() { return new TextChannelCacheFilter(false, true, null); }

    static class Items {

        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }
    }
}
