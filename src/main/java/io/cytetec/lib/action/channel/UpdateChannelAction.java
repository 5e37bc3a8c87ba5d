package io.cytetec.lib.action.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.channel.Channel;

import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

/** Action to update a channel. */
public class UpdateChannelAction extends Action<Channel, UpdateChannelAction> {
	private final String channelId;
	/**
	 * Each field starts null, meaning "leave unchanged".
	 */
	private String name = null;
	private String topic = null;
	/**
	 * Boxed Boolean so null can mean "not set", which false cannot.
	 */
	private Boolean isPublic = null;

	/** Constructor */
	public UpdateChannelAction(Client client, String channelId) {
		super(client);
		this.channelId = Checks.uuid("channelId", channelId);
	}
	
	/** Gets the {@code name} property of the channel. */
	@Nullable
	public String getName() {
		return this.name;
	}
	/** Sets the {@code name} property of the channel. */
	public UpdateChannelAction setName(String name) {
		// Null withdraws a pending name change; otherwise the name must be 1 to 100 characters.
		if (name == null) {
			this.name = null;
		} else {
			this.name = Checks.length("name", name, 1, 100);
		}
		return this;
	}
	
	/** Gets the {@code topic} property of the channel. */
	@Nullable
	public String getTopic() {
		return this.topic;
	}
	/** Sets the {@code topic} property of the channel. */
	public UpdateChannelAction setTopic(String topic) {
		// Null withdraws a pending topic change; otherwise the topic is checked against a
		// 512-character limit.
		if (topic == null) {
			this.topic = null;
		} else {
			this.topic = Checks.length("topic", topic, 512);
		}
		return this;
	}
	
	/** Gets the {@code isPublic} property of the channel. */
	public Boolean isPublic() {
		return this.isPublic;
	}
	/** Sets the {@code isPublic} property of the channel. */
	public UpdateChannelAction setPublic(Boolean isPublic) {
		this.isPublic = isPublic;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Channel> preparing() {
		// Only non-null fields go into the PATCH body, so calling no setter sends an empty body.
		Packet p = new Packet();
		if (this.name != null) {
			p.put("name", this.name);
		}
		if (this.topic != null) {
			p.put("topic", this.topic);
		}
		if (this.isPublic != null) {
			p.put("isPublic", this.isPublic);
		}
		return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId, p);
	}
	/** {@inheritDoc} */
	@Override
	protected Channel convertToResult(Packet data) {
		return Channel.of(this.client, data.getPacket("channel"));
	}
}
