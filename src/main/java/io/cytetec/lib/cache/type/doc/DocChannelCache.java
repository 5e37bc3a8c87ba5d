/*
 * Declares a memberless interface whose disable() returns a new, empty anonymous instance.
 */
package io.cytetec.lib.cache.type.doc;

public interface DocChannelCache {
    static DocChannelCache disable() {
        return new DocChannelCache() {

        };
    }
}
