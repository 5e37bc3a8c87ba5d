/*
 * Declares no operations; disable() returns an empty anonymous implementation.
 */
package io.cytetec.lib.cache.type.media;

public interface MediaChannelCache {
    static MediaChannelCache disable() {
        return new MediaChannelCache() {

        };
    }
}
