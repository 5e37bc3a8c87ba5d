/*
 * Sends a DELETE to channels/{channelId}/event_series/{calendarEventSeriesId}, where both ids must
 * pass the UUID check. The four-argument constructor also takes a numeric event id, which
 * preparing puts in the body as calendarEventId. The three-argument constructor leaves that id
 * null, so the body packet stays empty.
 */
package io.cytetec.lib.action.calendar;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class DeleteCalendarEventSeriesAction extends Action<Void, DeleteCalendarEventSeriesAction> {

    private final String channelId;
    private final String calendarEventSeriesId;
    private final String calendarEventId;

    public DeleteCalendarEventSeriesAction(Client client, String channelId, String calendarEventSeriesId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventSeriesId = Checks.uuid("calendarEventSeriesId", calendarEventSeriesId);
        // Null tells preparing to leave calendarEventId out of the body.
        this.calendarEventId = null;
    }

    public DeleteCalendarEventSeriesAction(Client client, String channelId, String calendarEventSeriesId, String calendarEventId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.calendarEventSeriesId = Checks.uuid("calendarEventSeriesId", calendarEventSeriesId);
        // The event id uses the number check, not the UUID check used for the two other ids.
        this.calendarEventId = Checks.number("calendarEventId", calendarEventId);
    }

    @Override
    protected RestAction<Void> preparing() {
        Packet p = new Packet();
        // The packet is sent even when empty, so the request always carries a body.
        if(calendarEventId != null)
            p.put("calendarEventId", calendarEventId);
        return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/event_series/" + calendarEventSeriesId, p);
    }
}
