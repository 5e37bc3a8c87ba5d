/*
 * Fetches a channel. preparing sends a GET to channels/{channelId}, and convertToResult hands the
 * response's nested channel packet to Channel.of with the same client.
 */
package io.cytetec.lib.action.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.channel.Channel;

import workbench.common.packet.Packet;

/** Action to get a channel. */
public class GetChannelAction extends Action<Channel, GetChannelAction> {
	private final String channelId;
	
	/** Constructor */
	public GetChannelAction(Client client, String channelId) {
		super(client);
		// The UUID check runs at construction, so an invalid id fails before any request is
		// prepared.
		this.channelId = Checks.uuid("channelId", channelId);
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Channel> preparing() {
		return new RestAction<>(RestMethod.GET, "channels/" + channelId);
	}
	/** {@inheritDoc} */
	@Override
	protected Channel convertToResult(Packet data) {
		return Channel.of(client, data.getPacket("channel"));
	}
}
