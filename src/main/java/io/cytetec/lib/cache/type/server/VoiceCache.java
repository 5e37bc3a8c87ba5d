/*
 * Declares no operations and provides no disable() factory.
 */
package io.cytetec.lib.cache.type.server;

public interface VoiceCache {
}
