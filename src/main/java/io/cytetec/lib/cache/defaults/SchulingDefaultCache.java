package io.cytetec.lib.cache.defaults;

import io.cytetec.lib.cache.type.schuling.SchulingCache;

/**
 * Adds no members of its own beyond SchulingCache.
 */
public class SchulingDefaultCache implements SchulingCache {
}
