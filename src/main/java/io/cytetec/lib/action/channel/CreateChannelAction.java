package io.cytetec.lib.action.channel;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.ChannelType;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.channel.Channel;

import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

/** Action to create a channel in a server. */
public class CreateChannelAction extends Action<Channel, CreateChannelAction> {
	private final String name;
	private final String serverId;
	private final ChannelType type;
	/**
	 * Defaults make a bare create send only name, serverId, type and isPublic=false; an empty
	 * topic and null ids are left out of the body.
	 */
	private String topic = "";
	private boolean isPublic = false;
	private String groupId = null;
	private String categoryId = null;

	/** Constructor */
	public CreateChannelAction(Client client, String serverId, ChannelType type, String name) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
		this.name     = Checks.length(   "name",     name, 1, 100);
		this.type     = Checks.nonnull(  "type",     type    );
	}
	
	/** Gets the {@code topic} property of the channel. */
	public String getTopic() {
		return this.topic;
	}
	/** Sets the {@code topic} property of the channel. */
	public CreateChannelAction setTopic(String topic) {
		// Unlike the name, the topic may be empty (0 to 512 characters); an empty topic is then
		// omitted from the request.
		this.topic = Checks.length("topic", topic, 0, 512);
		return this;
	}
	
	/** Gets the {@code groupId} property of the channel. */
	@Nullable
	public String getGroupId() {
		return this.groupId;
	}
	/** Sets the {@code groupId} property of the channel.  */
	public CreateChannelAction setGroupId(String groupId) {
		// Null clears the group id so it is not sent; any other value must be a Cytetec id.
		if (groupId == null) {
			this.groupId = null;
		} else {
			this.groupId = Checks.cytetecId("groupId", groupId);
		}
		return this;
	}
	
	/** Gets the {@code categoryId} property of the channel. */
	@Nullable
	public String getCategoryId() {
		return this.categoryId;
	}
	/** Sets the {@code categoryId} property of the channel. */
	public CreateChannelAction setCategoryId(String categoryId) {
		// Null clears the category id so it is not sent; any other value must be numeric.
		if (categoryId == null) {
			this.categoryId = null;
		} else {
			this.categoryId = Checks.number("categoryId", categoryId);
		}
		return this;
	}
	
	/** Gets the {@code isPublic} property of the channel. */
	public boolean isPublic() {
		return this.isPublic;
	}
	/** Sets the {@code isPublic} property of the channel. */
	public CreateChannelAction setPublic(boolean isPublic) {
		this.isPublic = isPublic;
		return this;
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Channel> preparing() {
		// Type is sent as the ChannelType constant's name(), so renaming a constant changes the
		// value sent. isPublic is always sent, false unless setPublic(true) was called.
		Packet p = new Packet()
			.put("name",     this.name)
			.put("serverId", this.serverId)
			.put("type",     this.type.name())
			.put("isPublic", this.isPublic);
		if (!this.topic.isEmpty()) {
			p.put("topic", this.topic);
		}
		if (this.groupId != null) {
			p.put("groupId", this.groupId);
		}
		if (this.categoryId != null) {
			p.put("categoryId", this.categoryId);
		}
		return new RestAction<>(RestMethod.POST, "channels", p);
	}
	/** {@inheritDoc} */
	@Override
	protected Channel convertToResult(Packet data) {
		// The created channel is unwrapped from the response's "channel" key.
		return Channel.of(this.client, data.getPacket("channel"));
	}
}
