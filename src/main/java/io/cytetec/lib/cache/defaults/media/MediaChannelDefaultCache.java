package io.cytetec.lib.cache.defaults.media;

import io.cytetec.lib.cache.type.media.MediaChannelCache;

/**
 * Declares no members; channel/MediaChannelDefaultCache shares this simple name.
 */
public class MediaChannelDefaultCache implements MediaChannelCache {

}
