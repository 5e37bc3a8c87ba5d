/*
 * Builds a POST that creates a group inside a server and converts the reply into a Group. Only the
 * server id is checked; the name is sent as given. The description, emote id and public flag are
 * optional, and each is added to the body only when it carries a value.
 */
package io.cytetec.lib.action.group;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Group;

import workbench.common.packet.Packet;

public class CreateGroupAction extends Action<Group, CreateGroupAction> {
	private final String serverId;
	
	private final String name;
	/**
	 * An empty string means not set; the setter also accepts null, which preparing treats the same
	 * way.
	 */
	private String description = "";
	private String emoteId = "";
	/**
	 * Defaults to false, and false is never sent, so when the flag is left off the body has no
	 * isPublic key.
	 */
	private boolean isPublic;
	
	public CreateGroupAction(Client client, String serverId, String name) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
		this.name = name;
	}
	
	
	public String getDescription() {
		return this.description;
	}
	
	public CreateGroupAction setDescription(String description) {
		this.description = description;
		return this;
	}
	
	public CreateGroupAction setEmoteId(String emoteId) {
		this.emoteId = emoteId;
		return this;
	}
	
	public CreateGroupAction setPublic(boolean isPublic) {
		this.isPublic = isPublic;
		return this;
	}
	
	
	@Override
	protected RestAction<Group> preparing() {
		Packet p = new Packet()
				.put("name", this.name);
		// Null and empty both leave the key out; e.g. description "" with no emote produces a body
		// holding only name.
		if (this.description != null && !this.description.isEmpty()) p.put("description", this.description);
		if (this.emoteId != null && !this.emoteId.isEmpty()) p.put("emoteId", this.emoteId);
		// Left out rather than sent as false.
		if (this.isPublic) p.put("isPublic", true);
		
		return new RestAction<>(RestMethod.POST, "servers/" + this.serverId + "/groups", p);
	}
	
	@Override
	protected Group convertToResult(Packet data) {
		// Reads the new group from the "group" field of the response.
		return new Group(this.client, data.getPacket("group"));
	}
}
