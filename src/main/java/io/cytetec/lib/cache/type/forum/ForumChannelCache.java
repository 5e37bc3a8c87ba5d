/*
 * Declares no operations; disable() returns an empty anonymous implementation.
 */
package io.cytetec.lib.cache.type.forum;

public interface ForumChannelCache {
    static ForumChannelCache disable() {
        return new ForumChannelCache() {

        };
    }
}
