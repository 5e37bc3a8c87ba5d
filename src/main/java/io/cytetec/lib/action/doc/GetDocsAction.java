/*
 * Lists the docs in a channel with a GET request. Its query carries a page size and an optional
 * cutoff time, and each packet in the response's "docs" list is mapped to a Doc. The setters
 * return this, so calls can be chained before the action is run.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Doc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import workbench.common.packet.Packet;

public class GetDocsAction extends Action<List<Doc>, GetDocsAction> {
    private final String channelId;
    private TimeDate before;
    private int limit;

    public GetDocsAction(Client client, String channelId) {
        super(client);
        this.before = null;
        // Default page size when setLimit is never called; setLimit itself accepts only 1 to 100.
        this.limit = 25;
        this.channelId = Checks.uuid("channelId", channelId);
    }

    public TimeDate getBefore() {
        return before;
    }

    public GetDocsAction setBefore(TimeDate before) {
        this.before = before;
        return this;
    }

    public int getLimit() {
        return limit;
    }

    public GetDocsAction setLimit(int limit) {
        this.limit = Checks.range("limit", 1, 100, limit);
        return this;
    }

    @Override
    protected RestAction<List<Doc>> preparing() {
        HashMap<String, String> query = new HashMap<>();
        query.put("limit", String.valueOf(this.limit));
        // before is sent only when it has been set, as an ISO 8601 string, so a default request
        // carries just limit=25.
        if (before != null)
            query.put("before", before.getISO8601());
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/docs", query);
    }

    @Override
    protected List<Doc> convertToResult(Packet data) {
        // Stream.toList yields an unmodifiable list; copying it into an ArrayList gives the caller
        // a list it can change.
        return new ArrayList<>(data.getList(Packet.class, "docs").stream().map((x) -> new Doc(client, x)).toList());
    }
}
