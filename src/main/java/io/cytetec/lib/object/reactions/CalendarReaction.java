/*
 * Reaction on a calendar event, adding the event id from the packet to the base reaction fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class CalendarReaction extends Reaction {
    private final String calendarEventId;

    public CalendarReaction(Packet data) {
        super(data);

        this.calendarEventId = data.getString("calendarEventId");
    }

    public String getCalendarEventId() {
        return this.calendarEventId;
    }
}
