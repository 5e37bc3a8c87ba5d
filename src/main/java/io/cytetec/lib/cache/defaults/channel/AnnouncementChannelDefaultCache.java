/*
 * Implements AnnouncementChannelCache with a class body that declares no fields or methods.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.announcement.AnnouncementChannelCache;

public class AnnouncementChannelDefaultCache implements AnnouncementChannelCache {

}
