/*
 * Defines four enum constants: Create, Update, Completed and Uncompleted.
 */
package io.cytetec.lib.cache.reason.list;

public enum ListItemCacheReason {
    Create,
    Update,
    Completed,
    Uncompleted,
}
