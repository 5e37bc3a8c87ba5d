/*
 * Builds a paged GET request for the announcements of one channel and converts the reply into a
 * list. The optional before and after bounds and the limit are kept in fields that are set before
 * the request is prepared. preparing() turns them into query parameters, and convertToResult()
 * maps each packet in the response's "announcements" list to an Announcement.
 */
package io.cytetec.lib.action.announcement;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Announcement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.Range;

import workbench.common.packet.Packet;

/**
 * This API endpoint is used to return a list of announcements in an Announcement channel.
 */
public class GetAnnouncementsAction extends Action<List<Announcement>, GetAnnouncementsAction> {
    private final String channelId;
    /**
     * Null means no bound, and a null bound is left out of the query rather than sent.
     */
    private TimeDate before = null;
    private TimeDate after = null;
    /**
     * The default page size of 25 is always sent as the limit parameter, even when setLimit is
     * never called.
     */
    private int limit = 25;

    public GetAnnouncementsAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
    }

    public TimeDate getBefore() {
        return this.before;
    }

    public void setBefore(TimeDate before) {
        this.before = before;
    }

    public TimeDate getAfter() {
        return this.after;
    }

    public void setAfter(TimeDate after) {
        this.after = after;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setLimit(@Range(from = 1, to = 250) int limit) {
        this.limit = Checks.range("limit", 1, 250, limit);
    }

    @Override
    protected RestAction<List<Announcement>> preparing() {
        // Example: with the default limit and only after set, the map holds limit=25 and after set
        // to that TimeDate's ISO 8601 text; before is omitted.
        HashMap<String, String> query = new HashMap<>();
        query.put("limit", String.valueOf(this.limit));
        if (this.before != null)
            query.put("before", this.before.getISO8601());
        if (this.after != null)
            query.put("after", this.after.getISO8601());

        return new RestAction<>(RestMethod.GET, "channels/" + this.channelId + "/announcements", query);
    }

    @Override
    protected List<Announcement> convertToResult(Packet data) {
        // Stream.toList() returns an unmodifiable list, so it is copied into an ArrayList to give
        // callers a mutable result; an empty announcements list yields an empty ArrayList.
        return new ArrayList<>(data.getList(Packet.class, "announcements").stream()
                .map(x -> new Announcement(this.client, x)).toList());
    }
}
