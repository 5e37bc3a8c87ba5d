package io.cytetec.lib.action.group;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Deletes a group. Both the server id and the group id must pass the cytetecId check before any
 * request is built.
 */
public class DeleteGroupAction extends Action<Void, DeleteGroupAction> {
	private final String serverId;
	private final String groupId;
	
	public DeleteGroupAction(Client client, String serverId, String groupId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId", serverId);
		this.groupId = Checks.cytetecId("groupId", groupId);
	}
	
	
	@Override
	protected RestAction<Void> preparing() {
		return new RestAction<>(RestMethod.DELETE, "servers/" + this.serverId + "/groups/" + this.groupId);
	}
}
