/*
 * Describes caching for calendar events as a CachePolicyData. The static factories fix store and
 * keep, and the function-based allow lets a caller tick event item names on an Items builder
 * before its set goes to the base class. Items covers twenty-two keys, each with a no-argument
 * adder and a boolean toggle. The three cancellation keys are stored as hyphenated strings instead
 * of the method names.
 */
package io.cytetec.lib.object.filter.calendar;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class CalendarEventCacheFilter extends CachePolicyData {
    /**
     * Private, so instances come only from the four factories below.
     */
    private CalendarEventCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static CalendarEventCacheFilter allow() {
        // The base constructor swaps the null for an empty set, so toString prints
        // "CachePolicyData: Store, Not keep []".
        return new CalendarEventCacheFilter(true, false, null);
    }

    public static CalendarEventCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Example: allow(false, i -> i.name().startsAt().duration()) stores keep false and the
        // names name, startsAt and duration. Every call builds a new, empty Items, so nothing
        // carries over between policies.
        Checks.nonnull("items", items);
        return new CalendarEventCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static CalendarEventCacheFilter allow(boolean keep, Set<String> items) {
        // The set may hold any strings; nothing limits it to the twenty-two keys that Items can
        // add.
        return new CalendarEventCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static CalendarEventCacheFilter deny() {
        // store is false and keep is true, and the item set is empty.
        return new CalendarEventCacheFilter(false, true, null);
    }

    /**
     * A mutable builder: each method edits the one HashSet and returns this, so calls can be
     * chained. The last call for a key decides whether that key stays.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}

        /**
         * HashSet ignores a repeated add, so calling name() twice still leaves one entry.
         */
        public Items name() {
            items.add("name");
            return this;
        }

        /**
         * true behaves like name(); false removes the key and does nothing if it is absent.
         */
        public Items name(boolean insert) {
            if (insert) items.add("name");
            else items.remove("name");
            return this;
        }

        /**
         * Adds "description", which is a different key from "cancellation-description"; one does
         * not imply the other.
         */
        public Items description() {
            items.add("description");
            return this;
        }

        /**
         * Lets a condition drive the key inside a chain, as in description(flag).
         */
        public Items description(boolean insert) {
            if (insert) items.add("description");
            else items.remove("description");
            return this;
        }

        /**
         * Stores the literal key "location".
         */
        public Items location() {
            items.add("location");
            return this;
        }

        /**
         * With false, a location() earlier in the chain is undone.
         */
        public Items location(boolean insert) {
            if (insert) items.add("location");
            else items.remove("location");
            return this;
        }

        /**
         * Adds "url"; the key matches the method name exactly.
         */
        public Items url() {
            items.add("url");
            return this;
        }

        /**
         * url(false) on a builder without the key leaves the set unchanged.
         */
        public Items url(boolean insert) {
            if (insert) items.add("url");
            else items.remove("url");
            return this;
        }

        /**
         * Adds "color"; calling it again changes nothing.
         */
        public Items color() {
            items.add("color");
            return this;
        }

        /**
         * With true it acts like color(); with false it drops the key.
         */
        public Items color(boolean insert) {
            if (insert) items.add("color");
            else items.remove("color");
            return this;
        }

        /**
         * Adds "reason", which is separate from any cancellation key.
         */
        public Items reason() {
            items.add("reason");
            return this;
        }

        /**
         * A false argument removes "reason" if an earlier call added it.
         */
        public Items reason(boolean insert) {
            if (insert) items.add("reason");
            else items.remove("reason");
            return this;
        }

        /**
         * "repeats" and "seriesId" are independent keys; adding one does not add the other.
         */
        public Items repeats() {
            items.add("repeats");
            return this;
        }

        /**
         * Toggles only "repeats"; "seriesId" keeps whatever state it has.
         */
        public Items repeats(boolean insert) {
            if (insert) items.add("repeats");
            else items.remove("repeats");
            return this;
        }

        /**
         * Adds the camel-case key "seriesId".
         */
        public Items seriesId() {
            items.add("seriesId");
            return this;
        }

        /**
         * The last call for seriesId in a chain decides whether the key is present.
         */
        public Items seriesId(boolean insert) {
            if (insert) items.add("seriesId");
            else items.remove("seriesId");
            return this;
        }

        /**
         * Adds "roleIds", spelled exactly as the method name.
         */
        public Items roleIds() {
            items.add("roleIds");
            return this;
        }

        /**
         * With false, "roleIds" is removed and the other names are unaffected.
         */
        public Items roleIds(boolean insert) {
            if (insert) items.add("roleIds");
            else items.remove("roleIds");
            return this;
        }

        /**
         * "rsvpDisabled", "rsvpLimit" and "autofillWaitlist" are separate keys, and each needs its
         * own call.
         */
        public Items rsvpDisabled() {
            items.add("rsvpDisabled");
            return this;
        }

        /**
         * Lets a flag switch "rsvpDisabled" on or off without leaving the chain.
         */
        public Items rsvpDisabled(boolean insert) {
            if (insert) items.add("rsvpDisabled");
            else items.remove("rsvpDisabled");
            return this;
        }

        /**
         * Adds "isAllDay", keeping the "is" prefix in the key.
         */
        public Items isAllDay() {
            items.add("isAllDay");
            return this;
        }

        /**
         * With false, any earlier isAllDay() is undone.
         */
        public Items isAllDay(boolean insert) {
            if (insert) items.add("isAllDay");
            else items.remove("isAllDay");
            return this;
        }

        /**
         * Adds "rsvpLimit"; a repeated call leaves one entry.
         */
        public Items rsvpLimit() {
            items.add("rsvpLimit");
            return this;
        }

        /**
         * rsvpLimit(true) then rsvpLimit(false) ends with the key absent.
         */
        public Items rsvpLimit(boolean insert) {
            if (insert) items.add("rsvpLimit");
            else items.remove("rsvpLimit");
            return this;
        }

        /**
         * Adds "autofillWaitlist" as a single key.
         */
        public Items autofillWaitlist() {
            items.add("autofillWaitlist");
            return this;
        }

        /**
         * Removing "autofillWaitlist" when it was never added does nothing.
         */
        public Items autofillWaitlist(boolean insert) {
            if (insert) items.add("autofillWaitlist");
            else items.remove("autofillWaitlist");
            return this;
        }

        /**
         * "startsAt" and "duration" are separate keys; adding one does not add the other.
         */
        public Items startsAt() {
            items.add("startsAt");
            return this;
        }

        /**
         * Toggles "startsAt" alone, leaving "duration" as it was.
         */
        public Items startsAt(boolean insert) {
            if (insert) items.add("startsAt");
            else items.remove("startsAt");
            return this;
        }

        /**
         * Adds "duration", the same string as the method name.
         */
        public Items duration() {
            items.add("duration");
            return this;
        }

        /**
         * A false argument drops "duration"; true adds it.
         */
        public Items duration(boolean insert) {
            if (insert) items.add("duration");
            else items.remove("duration");
            return this;
        }

        /**
         * Adds "isPrivate", keeping the "is" prefix.
         */
        public Items isPrivate() {
            items.add("isPrivate");
            return this;
        }

        /**
         * The last isPrivate call in a chain decides whether the key is present.
         */
        public Items isPrivate(boolean insert) {
            if (insert) items.add("isPrivate");
            else items.remove("isPrivate");
            return this;
        }

        /**
         * Adds the key "mentions".
         */
        public Items mentions() {
            items.add("mentions");
            return this;
        }

        /**
         * With false, "mentions" is removed if present.
         */
        public Items mentions(boolean insert) {
            if (insert) items.add("mentions");
            else items.remove("mentions");
            return this;
        }

        /**
         * Adds "createdAt", which is a different key from "createdBy".
         */
        public Items createdAt() {
            items.add("createdAt");
            return this;
        }

        /**
         * Lets a condition choose whether "createdAt" is present, inside the chain.
         */
        public Items createdAt(boolean insert) {
            if (insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        /**
         * Adds plain "createdBy"; "cancellation-createdBy" is a separate key that needs its own
         * method.
         */
        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        /**
         * With false, only "createdBy" is removed; "cancellation-createdBy" is untouched.
         */
        public Items createdBy(boolean insert) {
            if (insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        /**
         * Adds only the plain "cancellation" key; the two hyphenated cancellation keys need their
         * own calls.
         */
        public Items cancellation() {
            items.add("cancellation");
            return this;
        }

        /**
         * Removing "cancellation" leaves any hyphenated cancellation keys in place.
         */
        public Items cancellation(boolean insert) {
            if (insert) items.add("cancellation");
            else items.remove("cancellation");
            return this;
        }

        /**
         * Stored with a hyphen, so code that reads the set must look for
         * "cancellation-description", not the method name.
         */
        public Items cancellationDescription() {
            items.add("cancellation-description");
            return this;
        }

        /**
         * With false, "cancellation-description" is removed and "cancellation" stays as it was.
         */
        public Items cancellationDescription(boolean insert) {
            if (insert) items.add("cancellation-description");
            else items.remove("cancellation-description");
            return this;
        }

        /**
         * Stores "cancellation-createdBy", a hyphenated key that is distinct from "createdBy".
         */
        public Items cancellationCreatedBy() {
            items.add("cancellation-createdBy");
            return this;
        }

        /**
         * Toggles only the hyphenated key; plain "createdBy" keeps its state.
         */
        public Items cancellationCreatedBy(boolean insert) {
            if (insert) items.add("cancellation-createdBy");
            else items.remove("cancellation-createdBy");
            return this;
        }
    }
}
