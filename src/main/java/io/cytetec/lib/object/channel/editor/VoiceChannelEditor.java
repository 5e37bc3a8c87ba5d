/*
 * Declares an empty public class that adds nothing to what it inherits from Object.
 */
package io.cytetec.lib.object.channel.editor;

public class VoiceChannelEditor {
}
