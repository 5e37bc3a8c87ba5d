/*
 * Creates cache-policy values for scheduling channels through static factories that hand a store
 * flag, a keep flag and an optional field-name set to CachePolicyData. allow() gives store true
 * and keep false with no set, while deny() gives store false and keep true with no set.
 */
package io.cytetec.lib.object.filter.channel;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class SchedulingChannelCacheFilter extends CachePolicyData {

    private SchedulingChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static SchedulingChannelCacheFilter allow() { return new SchedulingChannelCacheFilter(true, false, null); }

    /**
     * A fresh Items starts with an empty set and declares no methods that add names, so the set
     * passed on is whatever the returned Items holds.
     */
    public static SchedulingChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new SchedulingChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static SchedulingChannelCacheFilter allow(boolean keep, Set<String> items) { return new SchedulingChannelCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static SchedulingChannelCacheFilter deny() { return new SchedulingChannelCacheFilter(false, true, null); }

    static class Items {

        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }
    }
}
