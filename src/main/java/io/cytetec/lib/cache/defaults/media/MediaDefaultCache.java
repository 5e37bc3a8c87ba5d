/*
 * Implements MediaChannelCache, the same interface as MediaChannelDefaultCache, and declares no
 * members.
 */
package io.cytetec.lib.cache.defaults.media;

import io.cytetec.lib.cache.type.media.MediaChannelCache;

public class MediaDefaultCache implements MediaChannelCache {

}
