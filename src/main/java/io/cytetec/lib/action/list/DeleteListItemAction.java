package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to delete an existing list item in a {@link Server}.
 *
 */
public class DeleteListItemAction extends Action<Void, DeleteListItemAction> {
    /**
     * The id of parent channel.
     */
    private final String channelId;

    /**
     * The unique identifier of the list item.
     */
    private final String listItemId;

    /**
     * The main constructor for this action.
     *
     * @param client      The authenticated client object.
     * @param channelId   The id of parent channel.
     * @param listItemId  The unique identifier of the list item.
     */
    public DeleteListItemAction(Client client, String channelId, String listItemId) {
        super(client);
        // Ids are checked at construction, so an instance only ever holds ids that passed the uuid
        // check.
        this.channelId = Checks.uuid("channelId", channelId);
        this.listItemId = Checks.uuid("listItemId", listItemId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // No body is sent; the item is found by the two ids in the path alone.
        return new RestAction<>(RestMethod.DELETE, "channels/" + this.channelId + "/items/" + this.listItemId);
    }
}
