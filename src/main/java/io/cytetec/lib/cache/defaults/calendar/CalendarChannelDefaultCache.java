package io.cytetec.lib.cache.defaults.calendar;

import io.cytetec.lib.cache.type.calendar.CalendarChannelCache;

/**
 * Adds no members of its own beyond CalendarChannelCache.
 */
public class CalendarChannelDefaultCache implements CalendarChannelCache {
}
