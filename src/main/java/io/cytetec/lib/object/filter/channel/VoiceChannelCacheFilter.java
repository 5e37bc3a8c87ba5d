/*
 * Supplies cache-policy values for voice channels; each static factory forwards a store flag, a
 * keep flag and a name set or null to CachePolicyData. allow() uses store true and keep false, and
 * deny() uses store false and keep true, both with no set.
 */
package io.cytetec.lib.object.filter.channel;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class VoiceChannelCacheFilter extends CachePolicyData {

    private VoiceChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static VoiceChannelCacheFilter allow() { return new VoiceChannelCacheFilter(true, false, null); }

    /**
     * The function is applied to a fresh Items whose set is empty and which declares no adding
     * methods, and the returned Items' set becomes the names.
     */
    public static VoiceChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new VoiceChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static VoiceChannelCacheFilter allow(boolean keep, Set<String> items) { return new VoiceChannelCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static VoiceChannelCacheFilter deny() { return new VoiceChannelCacheFilter(false, true, null); }

    static class Items {

        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }
    }
}
