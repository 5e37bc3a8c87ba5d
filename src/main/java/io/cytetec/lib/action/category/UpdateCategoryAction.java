/*
 * Renames a category or moves it to another group with a PATCH to
 * servers/{serverId}/categories/{categoryId}. convertToResult then builds a Category from the
 * whole response packet. Every field is required and checked in the constructor, so the body
 * always carries both name and groupId.
 */
package io.cytetec.lib.action.category;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Category;

import workbench.common.packet.Packet;

/** Action to update a category. */
public class UpdateCategoryAction extends Action<Category, UpdateCategoryAction> {
	private final String serverId;
	private final String categoryId;
	private final String name;
	private final String groupId;

	/** Constructor */
	public UpdateCategoryAction(Client client, String serverId, String categoryId, String name, String groupId) {
		super(client);
		this.serverId = Checks.cytetecId("serverId",  serverId );
		// Unlike the server and group ids, which use the Cytetec id check, the category id must be
		// numeric.
		this.categoryId = Checks.number(  "categoryId", categoryId );
		this.name     = Checks.length(   "name",      name, 1, 100);
		this.groupId  = Checks.cytetecId("groupId",   groupId   );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Category> preparing() {
		return new RestAction<>(RestMethod.PATCH, "servers/" + serverId + "/categories/" + categoryId, new Packet()
				.put("name",    name   )
				.put("groupId", groupId));
	}
	/** {@inheritDoc} */
	@Override
	protected Category convertToResult(Packet data) {
		return new Category(client, data);
	}
}
