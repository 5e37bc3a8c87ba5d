/*
 * Implements VoiceChannelCache; the class declares no fields or methods of its own.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.channel.VoiceChannelCache;

public class VoiceChannelDefaultCache implements VoiceChannelCache {

}
