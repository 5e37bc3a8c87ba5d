/*
 * Creates announcement-channel cache policies through four static factories over a private
 * constructor. The allow variants set store to true, and deny sets it to false. The keep flag and
 * item set come from the caller or, for allow() and deny(), from fixed values.
 */
package io.cytetec.lib.object.filter.announcement;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class AnnouncementChannelCacheFilter extends CachePolicyData {
    /**
     * Private, so only the factories below create instances.
     */
    private AnnouncementChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static AnnouncementChannelCacheFilter allow() {
        // The base constructor turns the null into an empty set; keep is false.
        return new AnnouncementChannelCacheFilter(true, false, null);
    }

    public static AnnouncementChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Checks the function first, then takes the set from the Items object it returns, after a
        // second nonnull check.
        Checks.nonnull("items", items);
        return new AnnouncementChannelCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static AnnouncementChannelCacheFilter allow(boolean keep, Set<String> items) {
        // Accepts any string set that passes Checks.nonnull.
        return new AnnouncementChannelCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static AnnouncementChannelCacheFilter deny() {
        // store is false and keep is true, with an empty set.
        return new AnnouncementChannelCacheFilter(false, true, null);
    }

    /**
     * Has only an empty HashSet and a private constructor, with no methods that add names.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
