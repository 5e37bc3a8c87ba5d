/*
 * Fetches every list item of one channel: the constructor checks the channel id, preparing issues
 * a GET on that channel's items path, and convertToResult turns the response's "listItems" array
 * into summaries.
 */
package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ListItemSummary;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

public class GetListItemsAction extends Action<List<ListItemSummary>, GetListItemsAction> {
    private final String channelId;

    public GetListItemsAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
    }

    @Override
    protected RestAction<List<ListItemSummary>> preparing() {
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/items");
    }

    @Override
    protected List<ListItemSummary> convertToResult(Packet data) {
        // Stream.toList yields an unmodifiable list, so copying into an ArrayList hands callers a
        // list they can change; each summary is bound to this client.
        return new ArrayList<>(data.getList(Packet.class, "listItems").stream().map(x -> new ListItemSummary(this.client, x)).toList());
    }
}
