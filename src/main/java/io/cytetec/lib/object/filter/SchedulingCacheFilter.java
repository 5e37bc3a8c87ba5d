/*
 * Produces scheduling cache policies only through static factories, because the constructor is
 * private. The allow variants set store to true and take keep and the item set from the caller.
 * deny sets store to false.
 */
package io.cytetec.lib.object.filter;

import io.cytetec.lib.commons.Checks;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class SchedulingCacheFilter extends CachePolicyData {
    private SchedulingCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static SchedulingCacheFilter allow() {
        // No set is given, so the base constructor stores an empty one; keep is false.
        return new SchedulingCacheFilter(true, false, null);
    }

    public static SchedulingCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // The function is checked first. The set that is stored is taken from the Items object the
        // function returns, passed through Checks.nonnull.
        Checks.nonnull("items", items);
        return new SchedulingCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static SchedulingCacheFilter allow(boolean keep, Set<String> items) {
        // The caller's set is passed through Checks.nonnull; nothing checks which names it holds.
        return new SchedulingCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static SchedulingCacheFilter deny() {
        // keep is true here, but toString does not show keep when store is false.
        return new SchedulingCacheFilter(false, true, null);
    }

    /**
     * Holds only an empty HashSet and declares no methods that add names. Its constructor is
     * private, so new instances are created from within this class.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
