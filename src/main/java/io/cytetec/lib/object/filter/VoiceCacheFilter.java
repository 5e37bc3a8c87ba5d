/*
 * Produces voice cache policies the same way: a private constructor and four static factories. The
 * allow variants fix store at true, and deny fixes store at false.
 */
package io.cytetec.lib.object.filter;

import io.cytetec.lib.commons.Checks;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class VoiceCacheFilter extends CachePolicyData {
    private VoiceCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static VoiceCacheFilter allow() {
        // Gives an empty item set through the base class's null substitution, with keep set to
        // false.
        return new VoiceCacheFilter(true, false, null);
    }

    public static VoiceCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // The function receives a fresh Items. The items field of whatever Items it returns is
        // checked and becomes the policy's set.
        Checks.nonnull("items", items);
        return new VoiceCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static VoiceCacheFilter allow(boolean keep, Set<String> items) {
        // Any string set is accepted once it passes the nonnull check.
        return new VoiceCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static VoiceCacheFilter deny() {
        // store is false and keep is true; the item set ends up empty.
        return new VoiceCacheFilter(false, true, null);
    }

    /**
     * Declares no adder methods, so the set it holds is empty when it is created.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
