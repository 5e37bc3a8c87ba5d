/*
 * Declares an empty public class with no members beyond those from Object.
 */
package io.cytetec.lib.object.channel.editor;

public class ForumChannelEditor {
}
