/*
 * Lists every RSVP of one calendar event. The constructor validates the channel and event ids, and
 * preparing sends a GET to that event's rsvps collection. convertToResult maps each packet in the
 * response's calendarEventRsvps list to a CalendarEventRSVP bound to the same client.
 */
package io.cytetec.lib.action.calendar.rsvp;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventRSVP;

import java.util.ArrayList;
import java.util.List;

import workbench.common.packet.Packet;

/**
 * Action to get a list of calendar event RSVPs.
 */
public class GetCalendarEventRSVPsAction extends Action<List<CalendarEventRSVP>, GetCalendarEventRSVPsAction> {
	private final String channelId;
	private final String calendarEventId;
	
	/** Constructor */
	public GetCalendarEventRSVPsAction(Client client, String channelId, String calendarEventId) {
		super(client);
		this.channelId       = Checks.uuid(   "channelId",       channelId       );
		this.calendarEventId = Checks.number( "calendarEventId", calendarEventId );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<List<CalendarEventRSVP>> preparing() {
		return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/events/" + calendarEventId + "/rsvps");
	}
	/** {@inheritDoc} */
	@Override
	protected List<CalendarEventRSVP> convertToResult(Packet data) {
		// Stream.toList returns an unmodifiable list, so it is copied into an ArrayList the caller
		// can change. An empty calendarEventRsvps list yields an empty ArrayList.
		return new ArrayList<>(data.getList(Packet.class, "calendarEventRsvps").stream()
			.map(x -> new CalendarEventRSVP(client, x))
			.toList());
	}
}
