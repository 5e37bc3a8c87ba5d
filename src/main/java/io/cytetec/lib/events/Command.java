/*
 * Single-method callback that is handed a CommandSyntax and a MessageCreatedEvent.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.object.CommandSyntax;

public interface Command {

    void onCommand(CommandSyntax syntax, MessageCreatedEvent event);
}
