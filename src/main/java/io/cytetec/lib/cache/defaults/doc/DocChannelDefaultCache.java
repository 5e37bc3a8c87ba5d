/*
 * Implements DocChannelCache, with no members declared in the class body.
 */
package io.cytetec.lib.cache.defaults.doc;

import io.cytetec.lib.cache.type.doc.DocChannelCache;

public class DocChannelDefaultCache implements DocChannelCache {

}
