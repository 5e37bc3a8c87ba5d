package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ChatMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Range;

import workbench.common.packet.Packet;

/**
 * Get the last N messages in a channel.
 */
public class GetChannelMessagesAction extends Action<List<ChatMessage>, GetChannelMessagesAction> {
    private final String channelId;
    private boolean includePrivate = false;
    private TimeDate before = null;
    private TimeDate after = null;
    /**
     * Boxed so that preparing can call toString on it; it stays at 50 unless setLimit is called.
     */
    private Integer limit = 50;

    public GetChannelMessagesAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
    }

    /**
     * gets whether the list should include private messages or not.
     *
     * @return whether the list should include private messages or not
     */
    public boolean isIncludePrivate() {
        return includePrivate;
    }

    /**
     * sets whether the list should include private messages or not.
     *
     * @param includePrivate new includePrivate status
     */
    public void setIncludePrivate(boolean includePrivate) {
        this.includePrivate = includePrivate;
    }

    /**
     * gets the date messages must be before
     *
     * @return The before TimeDate
     */
    public TimeDate getBefore() {
        return before;
    }

    /**
     * sets before TimeDate
     *
     * @param before get messages before this date
     */
    public void setBefore(TimeDate before) {
        this.before = before;
    }

    /**
     * gets the date messages must be after
     *
     * @return The after TimeDate
     */
    public TimeDate getAfter() {
        return after;
    }

    /**
     * sets after TimeDate
     *
     * @param after get messages after this date
     */
    public void setAfter(TimeDate after) {
        this.after = after;
    }

    /**
     * gets the max number of messages to return. If unset, the default is 50. Has a maximum value of 100.
     *
     * @return max number of ChatMessage to get
     */
    public int getLimit() {
        return limit;
    }

    /**
     * sets max number of messages to return. If unset, the default is 50. Has a maximum value of 100.
     *
     * @param limit max number of ChatMessage to get
     */
    public void setLimit(@Range(from = 1, to = 100) int limit) {
        // Values outside 1 to 100 are rejected by Checks.range. This setter returns void, so it
        // cannot be chained.
        this.limit = Checks.range("limit", 1, 100, limit);
    }

    @Override
    protected RestAction<List<ChatMessage>> preparing() {
        HashMap<String, String> query = new HashMap<>();
        // limit is always sent, even when it is still the default of 50.
        query.put("limit", limit.toString());
        // includePrivate is sent only when true; otherwise the parameter is left out.
        if (includePrivate)
            query.put("includePrivate", "true");
        // A null bound is left out of the query; set both to get messages between two dates. Dates
        // are sent in ISO 8601 form.
        if (after != null)
            query.put("after", after.getISO8601());
        if (before != null)
            query.put("before", before.getISO8601());
        return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/messages", query);
    }

    @Override
    protected List<ChatMessage> convertToResult(Packet data) {
        // Copied into an ArrayList so the caller gets a modifiable list.
        return new ArrayList<>(data.getList(Packet.class, "messages").stream()
                .map((x) -> new ChatMessage(client, x))
                .toList());
    }

}
