package io.cytetec.lib.enums;

/**
 *      An enum that defines the options for when a field
 *      should be cached and/or requested from an endpoint.
 */
public enum CacheAction {
    /**
     * Yes and No fix the choice outright, unlike Policy below.
     */
    Yes,
    No,
    /** An option to always use the internal cache policy */
    Policy,
}
