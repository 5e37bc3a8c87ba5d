/*
 * Implements StreamChannelCache and adds no fields, constructors or methods of its own.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.channel.StreamChannelCache;

public class StreamChannelDefaultCache implements StreamChannelCache {

}
