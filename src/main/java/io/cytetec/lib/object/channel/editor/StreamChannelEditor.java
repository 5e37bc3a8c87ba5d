/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package io.cytetec.lib.object.channel.editor;

public class StreamChannelEditor {
}
