/*
 * Declares no operations and, unlike most sibling caches, offers no disable() factory.
 */
package io.cytetec.lib.cache.type.scheduling;

public interface SchedulingChannelCache {
}
