/*
 * Lists the forum topics in a channel and returns ForumTopicSummary objects rather than full
 * ForumTopic objects. The request is a GET whose query holds limit and, when set, before, and the
 * response's "forumTopics" list is mapped entry by entry. Unlike in GetDocsAction, the setters
 * here return void and cannot be chained.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopicSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Range;

import workbench.common.packet.Packet;

public class GetForumTopicsAction extends Action<List<ForumTopicSummary>, GetForumTopicsAction> {
    private final String channelId;
    private TimeDate before;
    private int limit;

    public GetForumTopicsAction(Client client, String channelId) {
        super(client);
        this.before = null;
        this.limit = 25;
        this.channelId = Checks.uuid("channelId", channelId);
    }


    public TimeDate getBefore() {
        return before;
    }

    public void setBefore(TimeDate before) {
        this.before = before;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(@Range(from = 1, to = 100) int limit) {
        this.limit = Checks.range("limit", 1, 100, limit);
    }

    @Override
    protected RestAction<List<ForumTopicSummary>> preparing() {
        HashMap<String, String> query = new HashMap<>();
        query.put("limit", String.valueOf(limit));
        if (before != null)
            query.put("before", before.getISO8601());
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/topics", query);
    }

    @Override
    protected List<ForumTopicSummary> convertToResult(Packet data) {
        // The result is copied into an ArrayList, so the caller gets a modifiable list instead of
        // the unmodifiable one Stream.toList returns.
        return new ArrayList<>(data.getList(Packet.class, "forumTopics").stream().map((x) -> new ForumTopicSummary(client, x)).toList());
    }
}
