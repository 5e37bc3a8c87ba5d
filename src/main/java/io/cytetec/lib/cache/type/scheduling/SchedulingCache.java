/*
 * Declares only the static factory disable(), which returns a new implementation with no members
 * of its own.
 */
package io.cytetec.lib.cache.type.scheduling;

public interface SchedulingCache {

    static SchedulingCache disable() {
        return new SchedulingCache() {

        };
    }
}
