/*
 * Declares a VoiceCache implementation with no members or behaviour of its own.
 */
package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.cache.type.server.VoiceCache;

public class VoiceDefaultCache implements VoiceCache {
}
