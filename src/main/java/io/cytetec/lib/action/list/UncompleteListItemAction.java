package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to uncomplete a valid list item of list channel in a {@link Server}
 *
 */
public class UncompleteListItemAction extends Action<Void, UncompleteListItemAction> {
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
    public UncompleteListItemAction(Client client, String channelId, String listItemId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        // Both ids are checked when the action is built, not when it runs.
        this.listItemId = Checks.uuid("listItemId", listItemId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // DELETE on the /complete path undoes the POST that CompleteListItemAction sends to the
        // same path.
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/items/" + listItemId + "/complete");
    }
}
