package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.cache.type.scheduling.SchedulingCache;

/**
 * Adds no members of its own beyond SchedulingCache.
 */
public class SchedulingDefaultCache implements SchedulingCache {
}
