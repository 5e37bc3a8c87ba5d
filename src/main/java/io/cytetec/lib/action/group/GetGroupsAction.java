/*
 * Lists the groups of one server with a GET and converts each entry of the "groups" array into a
 * Group. The server id is checked in the constructor.
 */
package io.cytetec.lib.action.group;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Group;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GetGroupsAction extends Action<List<Group>, GetGroupsAction> {
	private final String serverId;
	
	public GetGroupsAction(Client client, String serverId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
	}
	
	
	@Override
	protected RestAction<List<Group>> preparing() {
		return new RestAction<>(RestMethod.GET, "servers/" + this.serverId + "/groups");
	}
	
	@Override
	protected List<Group> convertToResult(Packet data) {
		// Copies the unmodifiable toList result into an ArrayList so that the caller receives a
		// list it can change.
		return new ArrayList<>(data.getList(Packet.class, "groups").stream()
				.map(x -> new Group(this.client, x)).toList());
	}
}
