/*
 * Builds cache policies for calendar-event comments. Static factories set store and keep, and the
 * function-based allow passes a fresh Items builder to the caller's function. The set of the
 * returned builder is stored. Items declares the same twenty-two keys and method pairs as the
 * calendar-event builder, including the three hyphenated cancellation keys.
 */
package io.cytetec.lib.object.filter.calendar;

import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

public class CalendarEventCommentCacheFilter extends CachePolicyData {
    /**
     * Private, so the four static factories are the only way to create an instance.
     */
    private CalendarEventCommentCacheFilter(boolean store, boolean keep, Set<String> items) {
        super(store, keep, items);
    }

    public static CalendarEventCommentCacheFilter allow() {
        // Gives store true, keep false and an empty set, because the base class replaces the null.
        return new CalendarEventCommentCacheFilter(true, false, null);
    }

    public static CalendarEventCommentCacheFilter allow(boolean keep, Function<Items, Items> items) {
        // Example: allow(true, i -> i.description().createdBy()) gives store true, keep true and
        // items {description, createdBy}. Each call starts from a new, empty Items.
        Checks.nonnull("items", items);
        return new CalendarEventCommentCacheFilter(true, keep, Checks.nonnull("items",
                items.apply(new Items()).items));
    }

    public static CalendarEventCommentCacheFilter allow(boolean keep, Set<String> items) {
        // Accepts any string set that passes Checks.nonnull; the names are not compared with the
        // Items keys.
        return new CalendarEventCommentCacheFilter(true, keep, Checks.nonnull("items", items));
    }

    public static CalendarEventCommentCacheFilter deny() {
        // store is false and keep is true; toString prints only "CachePolicyData: Not Store".
        return new CalendarEventCommentCacheFilter(false, true, null);
    }

    /**
     * A mutable builder: every method changes one HashSet and returns this. Chained calls add up,
     * and the last call for a given key decides whether it stays.
     */
    static class Items {
        private final HashSet<String> items = new HashSet<>();

        private Items() {}

        /**
         * Repeating name() leaves one entry, because the HashSet keeps each string once.
         */
        public Items name() {
            items.add("name");
            return this;
        }

        /**
         * With true it matches name(); with false it removes the key, which is harmless if the key
         * is absent.
         */
        public Items name(boolean insert) {
            if (insert) items.add("name");
            else items.remove("name");
            return this;
        }

        /**
         * Adds "description", which is a different key from "cancellation-description".
         */
        public Items description() {
            items.add("description");
            return this;
        }

        /**
         * With false, only "description" is removed; the cancellation keys are untouched.
         */
        public Items description(boolean insert) {
            if (insert) items.add("description");
            else items.remove("description");
            return this;
        }

        /**
         * Adds the literal key "location".
         */
        public Items location() {
            items.add("location");
            return this;
        }

        /**
         * location(flag) lets a condition decide the key without breaking the chain.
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
         * url(true) then url(false) ends with the key absent.
         */
        public Items url(boolean insert) {
            if (insert) items.add("url");
            else items.remove("url");
            return this;
        }

        /**
         * Adds "color"; calling it again has no further effect.
         */
        public Items color() {
            items.add("color");
            return this;
        }

        /**
         * A false argument drops "color" if present.
         */
        public Items color(boolean insert) {
            if (insert) items.add("color");
            else items.remove("color");
            return this;
        }

        /**
         * Adds "reason", a key separate from the cancellation keys.
         */
        public Items reason() {
            items.add("reason");
            return this;
        }

        /**
         * With false, an earlier reason() is undone.
         */
        public Items reason(boolean insert) {
            if (insert) items.add("reason");
            else items.remove("reason");
            return this;
        }

        /**
         * Adds "repeats" without adding "seriesId"; each needs its own call.
         */
        public Items repeats() {
            items.add("repeats");
            return this;
        }

        /**
         * Toggles only "repeats"; "seriesId" keeps its state.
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
         * The last seriesId call in a chain decides whether the key is present.
         */
        public Items seriesId(boolean insert) {
            if (insert) items.add("seriesId");
            else items.remove("seriesId");
            return this;
        }

        /**
         * Adds "roleIds", spelled as the method name.
         */
        public Items roleIds() {
            items.add("roleIds");
            return this;
        }

        /**
         * With false, "roleIds" is removed and the other keys stay.
         */
        public Items roleIds(boolean insert) {
            if (insert) items.add("roleIds");
            else items.remove("roleIds");
            return this;
        }

        /**
         * Adds "rsvpDisabled", which is separate from "rsvpLimit" and "autofillWaitlist".
         */
        public Items rsvpDisabled() {
            items.add("rsvpDisabled");
            return this;
        }

        /**
         * Lets a flag switch "rsvpDisabled" without leaving the chain.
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
         * With false, a prior isAllDay() is undone.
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
         * Removing "rsvpLimit" when it is absent does nothing.
         */
        public Items rsvpLimit(boolean insert) {
            if (insert) items.add("rsvpLimit");
            else items.remove("rsvpLimit");
            return this;
        }

        /**
         * Adds "autofillWaitlist" as one key.
         */
        public Items autofillWaitlist() {
            items.add("autofillWaitlist");
            return this;
        }

        /**
         * With true it acts like autofillWaitlist(); with false it drops the key.
         */
        public Items autofillWaitlist(boolean insert) {
            if (insert) items.add("autofillWaitlist");
            else items.remove("autofillWaitlist");
            return this;
        }

        /**
         * Adds "startsAt", which is independent of "duration".
         */
        public Items startsAt() {
            items.add("startsAt");
            return this;
        }

        /**
         * Toggles only "startsAt"; "duration" is left as it was.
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
         * duration(false) removes the key that duration() added earlier in the chain.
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
         * The last isPrivate call decides whether the key is present.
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
         * createdAt(flag) sets the key from a condition inside the chain.
         */
        public Items createdAt(boolean insert) {
            if (insert) items.add("createdAt");
            else items.remove("createdAt");
            return this;
        }

        /**
         * Adds plain "createdBy"; "cancellation-createdBy" is a separate key.
         */
        public Items createdBy() {
            items.add("createdBy");
            return this;
        }

        /**
         * With false, only "createdBy" is removed.
         */
        public Items createdBy(boolean insert) {
            if (insert) items.add("createdBy");
            else items.remove("createdBy");
            return this;
        }

        /**
         * Adds only "cancellation"; the hyphenated cancellation keys need their own methods.
         */
        public Items cancellation() {
            items.add("cancellation");
            return this;
        }

        /**
         * Removing "cancellation" does not remove "cancellation-description" or
         * "cancellation-createdBy".
         */
        public Items cancellation(boolean insert) {
            if (insert) items.add("cancellation");
            else items.remove("cancellation");
            return this;
        }

        /**
         * Stored as "cancellation-description" with a hyphen, so code that reads the set must use
         * that string rather than the method name.
         */
        public Items cancellationDescription() {
            items.add("cancellation-description");
            return this;
        }

        /**
         * With false, the hyphenated description key is removed and plain "cancellation" stays.
         */
        public Items cancellationDescription(boolean insert) {
            if (insert) items.add("cancellation-description");
            else items.remove("cancellation-description");
            return this;
        }

        /**
         * Stores "cancellation-createdBy", distinct from plain "createdBy".
         */
        public Items cancellationCreatedBy() {
            items.add("cancellation-createdBy");
            return this;
        }

        /**
         * Toggles only the hyphenated key; "createdBy" keeps its state.
         */
        public Items cancellationCreatedBy(boolean insert) {
            if (insert) items.add("cancellation-createdBy");
            else items.remove("cancellation-createdBy");
            return this;
        }
    }
}
