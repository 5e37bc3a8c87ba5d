/*
 * Implements TextChannelCache with an empty class body that holds no state.
 */
package io.cytetec.lib.cache.defaults.channel;

import io.cytetec.lib.cache.type.channel.TextChannelCache;

public class TextChannelDefaultCache implements TextChannelCache {

}
