package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ListItem;

import workbench.common.packet.Packet;

/**
 * An action class to get a valid list item of list channel in a {@link Server}.
 *
 */
public class GetListItemAction extends Action<ListItem, GetListItemAction> {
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
    public GetListItemAction(Client client, String channelId, String listItemId) {
        super(client);
        // Both ids are checked here, so a bad id fails before any request is made.
        this.channelId = Checks.uuid("channelId", channelId);
        this.listItemId = Checks.uuid("listItemId", listItemId);
    }

    @Override
    protected RestAction<ListItem> preparing() {
        // Fetches one item; GetListItemsAction uses the same path without the item id to list all
        // of them.
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/items/" + listItemId);
    }

    @Override
    protected ListItem convertToResult(Packet data) {
        // The item is read from the "listItem" key of the response.
        return new ListItem(this.client, data.getPacket("listItem"));
    }
}
