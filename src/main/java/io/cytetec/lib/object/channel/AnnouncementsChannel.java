/*
 * Empty class; it does not extend Channel, so Channel.of never returns it.
 */
package io.cytetec.lib.object.channel;

public class AnnouncementsChannel {
}
