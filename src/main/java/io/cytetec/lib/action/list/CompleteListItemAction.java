package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to complete a valid list item of list channel in a {@link Server}
 *
 */
public class CompleteListItemAction extends Action<Void, CompleteListItemAction> {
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
    public CompleteListItemAction(Client client, String channelId, String listItemId) {
        super(client);
        // Both ids pass the uuid check at construction, so a malformed id fails here and not when
        // the request is sent.
        this.channelId = Checks.uuid("channelId", channelId);
        this.listItemId = Checks.uuid("listItemId", listItemId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // POST marks the item complete; UncompleteListItemAction sends DELETE to this same path to
        // reverse it.
        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/items/" + listItemId + "/complete");
    }
}
