package io.cytetec.lib.action.category;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Category;

import workbench.common.packet.Packet;

/** Action to get a category. */
public class GetCategoryAction extends Action<Category, GetCategoryAction> {
	private final String serverId;
	private final String categoryId;
	
	/** Constructor */
	public GetCategoryAction(Client client, String serverId, String categoryId) {
		super(client);
		this.serverId = Checks.cytetecId( "serverId", serverId );
		// Server id uses the Cytetec id format; category id must be numeric.
		this.categoryId = Checks.number(  "categoryId", categoryId );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Category> preparing() {
		return new RestAction<>(RestMethod.GET, "servers/" + serverId + "/categories/" + categoryId);
	}
	/** {@inheritDoc} */
	@Override
	protected Category convertToResult(Packet data) {
		// The whole response packet becomes the Category; no "category" key is unwrapped, unlike
		// "channel" in GetChannelAction.
		return new Category(client, data);
	}
}
