package io.cytetec.lib.action.category;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/** Action to delete a category. */
public class DeleteCategoryAction extends Action<Void, DeleteCategoryAction> {
	private final String serverId;
	private final String categoryId;
	
	/** Constructor */
	public DeleteCategoryAction(Client client, String serverId, String categoryId) {
		super(client);
		this.serverId = Checks.cytetecId( "serverId", serverId );
		// Category ids must be numeric strings, while server ids use the Cytetec id format.
		this.categoryId = Checks.number(  "categoryId", categoryId );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Void> preparing() {
		// DELETE with no body and a Void result.
		return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/categories/" + categoryId);
	}
}
