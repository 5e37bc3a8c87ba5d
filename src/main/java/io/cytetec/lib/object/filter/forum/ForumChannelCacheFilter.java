/*
 * Creates forum channel cache policies through static factories, since the constructor is private.
 * The allow variants set store to true and deny sets it to false with keep true; item names come
 * either from a given set or from a function applied to a fresh Items holder.
 */
package io.cytetec.lib.object.filter.forum;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class ForumChannelCacheFilter extends CachePolicyData {

    private ForumChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static ForumChannelCacheFilter allow() {
        return new ForumChannelCacheFilter(true, false, null);
    }

    /**
     * Items here has no methods that add names, so the holder handed to the function starts empty
     * and stays empty through its own API.
     */
    public static ForumChannelCacheFilter allow(boolean keep, Function<Items, ForumChannelCacheFilter.Items> items) {
        Checks.nonnull("items", items);
        return new ForumChannelCacheFilter(true, keep, Checks.nonnull("items", items.apply(new ForumChannelCacheFilter.Items()).items));
    }

    public static ForumChannelCacheFilter allow(boolean keep, Set<String> items) {
        return new ForumChannelCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static ForumChannelCacheFilter deny() {
        return new ForumChannelCacheFilter(false, true, null);
    }

    static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }



    }
}
