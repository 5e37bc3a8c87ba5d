/*
 * Creates a category in a server. The constructor checks the server id, a name against a length
 * range of 1 to 100 and the group id. preparing POSTs name and groupId to
 * servers/{serverId}/categories, and convertToResult builds a Category from the response.
 */
package io.cytetec.lib.action.category;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Category;

import workbench.common.packet.Packet;

/** Action to create a category. */
public class CreateCategoryAction extends Action<Category, CreateCategoryAction> {
	private final String serverId;
	private final String name;
	private final String groupId;

	/** Constructor */
	public CreateCategoryAction(Client client, String serverId, String name, String groupId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId",  serverId  );
		this.name     = Checks.length(   "name",      name, 1, 100);
		this.groupId  = Checks.cytetecId("groupId",   groupId   );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Category> preparing() {
		return new RestAction<>(RestMethod.POST, "servers/" + serverId + "/categories", new Packet()
				.put("name",    name   )
				.put("groupId", groupId));
	}
	/** {@inheritDoc} */
	@Override
	protected Category convertToResult(Packet data) {
		// The whole response packet goes to Category; no nested key is taken out, unlike the
		// channel and RSVP actions.
		return new Category(client, data);
	}
}
