/*
 * Builds a PATCH that changes only the group fields a caller has set, then wraps the returned
 * "group" field in a Group. Empty strings and a null isPublic mean leave unchanged. The name and
 * description setters map null to that state and enforce limits of 80 and 280 characters. Unlike
 * the other actions, the setters return void, so calls cannot be chained.
 */
package io.cytetec.lib.action.group;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Group;

import workbench.common.packet.Packet;

public class UpdateGroupAction extends Action<Group, UpdateGroupAction> {
	private final String serverId;
	private final String groupId;
	
	private String name = "";
	private String description = "";
	private String emoteId = "";
	/**
	 * Boolean rather than boolean, so that null can mean unchanged while false can still be sent
	 * on purpose.
	 */
	private Boolean isPublic = null;
	
	public UpdateGroupAction(Client client, String serverId, String groupId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
		this.groupId = Checks.cytetecId("groupId", groupId);
	}
	
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		// Passing null resets the field to the empty "unchanged" value instead of storing null,
		// which keeps the isEmpty test in preparing valid for it.
		this.name = name == null ? "" : Checks.length("name", name, 80);
	}
	
	
	public String getDescription() {
		return this.description;
	}
	
	public void setDescription(String description) {
		this.description = description == null ? "" : Checks.length("description", description, 280);
	}
	
	
	public String getEmoteId() {
		return this.emoteId;
	}
	
	public void setEmoteId(String emoteId) {
		this.emoteId = Checks.number("emoteId", emoteId);
	}
	
	
	public Boolean getPublic() {
		return this.isPublic;
	}
	
	public void setPublic(Boolean isPublic) {
		this.isPublic = isPublic;
	}
	
	
	@Override
	protected RestAction<Group> preparing() {
		Packet p = new Packet();
		// Each field goes in only if set; e.g. after setName("Mods") and setPublic(false) the body
		// holds name "Mods" and isPublic false.
		if (!this.name.isEmpty()) p.put("name", this.name);
		if (!this.description.isEmpty()) p.put("description", this.description);
		if (!this.emoteId.isEmpty()) p.put("emoteId", this.emoteId);
		if (this.isPublic != null) p.put("isPublic", this.isPublic);
		// Nothing to update
		if (p.isEmpty()) return null;
		
		// Reached only when at least one field was set; when none is set, preparing returns null
		// instead of a request.
		return new RestAction<>(RestMethod.PATCH, "servers/" + this.serverId + "/groups/" + this.groupId, p);
	}
	
	@Override
	protected Group convertToResult(Packet data) {
		return new Group(this.client, data.getPacket("group"));
	}
}
