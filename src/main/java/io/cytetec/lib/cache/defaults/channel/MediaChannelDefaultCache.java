/*
 * Implements MediaChannelCache in the channel package and adds no members of its own.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.media.MediaChannelCache;

public class MediaChannelDefaultCache implements MediaChannelCache {

}
