/*
 * Builds cache-policy values for calendar event RSVP objects, with every factory passing a store
 * flag, a keep flag and an optional set of field names to CachePolicyData. allow() sets store true
 * and keep false with no set, and deny() sets store false and keep true with no set. The allow
 * overloads that take a keep flag get their names either from a ready set or from a function. That
 * function fills a fresh Items builder, whose chained methods add or remove fixed names in one
 * HashSet.
 */
package io.cytetec.lib.object.filter.calendar;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

@SuppressWarnings("ALL")
public class CalendarEventRSVPCacheFilter extends CachePolicyData {

    /**
     * Private, so instances come only from the static factories below.
     */
    private CalendarEventRSVPCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static CalendarEventRSVPCacheFilter allow() { return new CalendarEventRSVPCacheFilter(true, false, null); }

    /**
     * The function receives a new, empty Items, and the Items it returns supplies the set. For
     * example, b -> b.createdAt().updatedBy() yields {"createdAt", "updatedBy"}. The function is
     * checked before apply is called on it.
     */
    public static CalendarEventRSVPCacheFilter allow(boolean keep, Function<Items, Items> items) {
        Checks.nonnull("items", items);
        return new CalendarEventRSVPCacheFilter(true, keep, Checks.nonnull("items", items.apply(new Items()).items));
    }

    public static CalendarEventRSVPCacheFilter allow(boolean keep, Set<String> items) { return new CalendarEventRSVPCacheFilter(true, keep, Checks.nonnull("items", items)); }

    public static CalendarEventRSVPCacheFilter deny() { return new CalendarEventRSVPCacheFilter(false, true, null); }

    public static class Items {

        /**
         * Holds the names chosen through the builder; a HashSet keeps one entry even if the same
         * method is called twice.
         */
        private final HashSet<String> items;

        private Items() {
            this.items = new HashSet<>();
        }

        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        /**
         * true adds the name and false removes it, so the last call wins:
         * createdAt().createdAt(false) leaves "createdAt" out of the set.
         */
        public Items createdAt(boolean insert) {
            if(insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        public Items createdBy(boolean insert) {
            if(insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        public Items updatedAt() {
            items.add("updatedAt");
            return this;
        }

        public Items updatedAt(boolean insert) {
            if(insert) items.add("updatedAt");
            else items.remove("updatedAt");
            return this;
        }

        public Items updatedBy() {
            items.add("updatedBy");
            return this;
        }

        public Items updatedBy(boolean insert) {
            if(insert) items.add("updatedBy");
            else items.remove("updatedBy");
            return this;
        }
    }
}
