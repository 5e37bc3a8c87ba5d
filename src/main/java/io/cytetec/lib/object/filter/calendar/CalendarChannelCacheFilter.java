/*
 * Produces calendar-channel cache policies through static factories over a private constructor.
 * The allow variants fix store at true with a keep flag and item set; deny fixes store at false.
 * The nested Items declares no methods that add names.
 */
package io.cytetec.lib.object.filter.calendar;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class CalendarChannelCacheFilter extends CachePolicyData {
    /**
     * Private, so the four static factories are the only way to get an instance.
     */
    private CalendarChannelCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static CalendarChannelCacheFilter allow() {
        // The null set becomes an empty immutable set in the base constructor; keep is false.
        return new CalendarChannelCacheFilter(true, false, null);
    }

    public static CalendarChannelCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Checks the function for null. It then runs the function on a new Items and checks and
        // stores the set of the Items it returns.
        Checks.nonnull("items", items);
        return new CalendarChannelCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static CalendarChannelCacheFilter allow(boolean keep, Set<String> items) {
        // Any string set that passes Checks.nonnull is stored as the item set.
        return new CalendarChannelCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static CalendarChannelCacheFilter deny() {
        // store is false and keep is true, with an empty set.
        return new CalendarChannelCacheFilter(false, true, null);
    }

    /**
     * Holds an empty HashSet behind a private constructor and offers no methods to fill it.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
