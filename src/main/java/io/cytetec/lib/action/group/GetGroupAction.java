/*
 * Fetches one group of a server with a GET and wraps the "group" field of the reply in a Group
 * bound to the same client. Both ids go through the cytetecId check when the action is created, so
 * preparing only joins them into the path.
 */
package io.cytetec.lib.action.group;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Group;

import workbench.common.packet.Packet;

public class GetGroupAction extends Action<Group, GetGroupAction> {
	private final String serverId;
	private final String groupId;
	
	public GetGroupAction(Client client, String serverId, String groupId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
		this.groupId = Checks.cytetecId("groupId", groupId);
	}
	
	
	@Override
	protected RestAction<Group> preparing() {
		return new RestAction<>(RestMethod.GET, "servers/" + this.serverId + "/groups/" + this.groupId);
	}
	
	@Override
	protected Group convertToResult(Packet data) {
		return new Group(this.client,
				data.getPacket("group"));
	}
}
