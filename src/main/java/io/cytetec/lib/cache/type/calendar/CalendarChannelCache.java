/*
 * Declares an interface with no methods, constants or default behavior.
 */
package io.cytetec.lib.cache.type.calendar;

public interface CalendarChannelCache {}
