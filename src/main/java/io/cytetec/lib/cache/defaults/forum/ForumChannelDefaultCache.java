package io.cytetec.lib.cache.defaults.forum;

import io.cytetec.lib.cache.type.forum.ForumChannelCache;

/**
 * Declares no members of its own beyond what ForumChannelCache provides.
 */
public class ForumChannelDefaultCache implements ForumChannelCache {

}
