/*
 * Produces cache-policy values for stream channels, each static factory giving CachePolicyData a
 * store flag, a keep flag and a field-name set or null. allow() means store true and keep false,
 * and deny() means store false and keep true, both without a set.
 */
package io.cytetec.lib.object.filter.channel;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class StreamChannelCacheFilter extends CachePolicyData {

    private StreamChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static StreamChannelCacheFilter allow() { return new StreamChannelCacheFilter(true, false, null); }

    /**
     * The function is checked, applied to a new empty Items, and the set of the returned Items is
     * checked and passed as the names. This Items has no methods of its own that add names.
     */
    public static StreamChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new StreamChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static StreamChannelCacheFilter allow(boolean keep, Set<String> items) { return new StreamChannelCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static StreamChannelCacheFilter deny() { return new StreamChannelCacheFilter(false, true, null); }

    static class Items {

        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }
    }
}
