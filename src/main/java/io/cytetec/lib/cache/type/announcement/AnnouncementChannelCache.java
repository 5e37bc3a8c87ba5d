/*
 * Declares an interface with no methods, constants or default behavior.
 */
package io.cytetec.lib.cache.type.announcement;

public interface AnnouncementChannelCache {}
