package io.cytetec.lib.object.filter.announcement;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class AnnouncementCacheFilter extends CachePolicyData {
    /**
     * Protected, so subclasses can pass store and keep combinations the factories never produce.
     */
    protected AnnouncementCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static AnnouncementCacheFilter allow() {
        return new AnnouncementCacheFilter(true, false, null);
    }

    public static AnnouncementCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        // The function must return an Items; a null result throws on the .items read.
        return new AnnouncementCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static AnnouncementCacheFilter allow(boolean keep, Set<String> items) {
        return new AnnouncementCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static AnnouncementCacheFilter deny() {
        // Denied filters carry keep true and an empty item set.
        return new AnnouncementCacheFilter(false, true, null);
    }

    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}
    }
}
