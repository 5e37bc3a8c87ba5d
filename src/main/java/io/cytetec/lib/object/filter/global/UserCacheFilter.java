/*
 * Creates user cache policies through static factories over a private constructor. The builder
 * overload hands a fresh Items to a caller function. Items records any of three field names (type,
 * avatar and banner) in a HashSet, and that set becomes the policy's item set.
 */
package io.cytetec.lib.object.filter.global;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class UserCacheFilter extends CachePolicyData {

    private UserCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static UserCacheFilter allow() {
        return new UserCacheFilter(true, false, null);
    }

    /**
     * Example: allow(true, i -> i.type().banner()) yields store true, keep true and the set {type,
     * banner}. The function must return a non-null holder, or reading its field fails.
     */
    public static UserCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new UserCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static UserCacheFilter allow(boolean keep, Set<String> items) {
        return new UserCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static UserCacheFilter deny() {
        return new UserCacheFilter(false, true, null);
    }

    static class Items {
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

        public Items type() {
            items.add("type");
            return this;
        }

        public Items type(boolean insert) {
            if (insert) items.add("type");
            else items.remove("type");
            return this;
        }

        public Items avatar() {
            items.add("avatar");
            return this;
        }

        /**
         * Calling avatar(false) after avatar() drops the name again, so the last call for a name
         * decides whether it stays.
         */
        public Items avatar(boolean insert) {
            if (insert) items.add("avatar");
            else items.remove("avatar");
            return this;
        }

        public Items banner() {
            items.add("banner");
            return this;
        }

        public Items banner(boolean insert) {
            if (insert) items.add("banner");
            else items.remove("banner");
            return this;
        }
    }
}
