/*
 * Defines two enum constants, Join and Leave, with no fields or methods.
 */
package io.cytetec.lib.cache.reason.server;

public enum MemberCacheReason {
    Join,
    Leave,
}
