/*
 * Implements SchedulingChannelCache; the class body declares no state and no methods.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.scheduling.SchedulingChannelCache;

public class SchedulingChannelDefaultCache implements SchedulingChannelCache {

}
