/*
 * Declares an AnnouncementChannelCache implementation with no members or behaviour of its own.
 */
package io.cytetec.lib.cache.defaults.announcement;

import io.cytetec.lib.cache.type.announcement.AnnouncementChannelCache;

public class AnnouncementChannelDefaultCache implements AnnouncementChannelCache {
}
