/*
 * Deletes a channel by sending a DELETE to channels/{channelId}. The channel id is checked as a
 * UUID when the action is built, and the result type is Void, so no response is converted.
 */
package io.cytetec.lib.action.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/** Action to delete a channel. */
public class DeleteChannelAction extends Action<Void, DeleteChannelAction> {
	private final String channelId;
	
	/** Constructor */
	public DeleteChannelAction(Client client, String channelId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Void> preparing() {
		return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId);
	}
}
