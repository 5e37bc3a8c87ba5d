/*
 * Fetches one user's RSVP to a calendar event. The constructor validates the channel, event and
 * user ids. preparing turns them into a GET on
 * channels/{channelId}/events/{calendarEventId}/rsvps/{userId}. convertToResult wraps the
 * response's nested calendarEventRsvp packet in a CalendarEventRSVP bound to the same client.
 */
package io.cytetec.lib.action.calendar.rsvp;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventRSVP;

import workbench.common.packet.Packet;

/**
 * Action to get a particular calendar event RSVP.
 */
public class GetCalendarEventRSVPAction extends Action<CalendarEventRSVP, GetCalendarEventRSVPAction> {
	private final String channelId;
	private final String calendarEventId;
	private final String userId;
	
	/** Constructor */
	public GetCalendarEventRSVPAction(Client client, String channelId, String calendarEventId, String userId) {
		super(client);
		// Validation runs once here, so preparing can join the stored ids into the path without
		// checking them again.
		this.channelId       = Checks.uuid(       "channelId",       channelId       );
		this.calendarEventId = Checks.number(     "calendarEventId", calendarEventId );
		this.userId          = Checks.cytetecId(  "userId",          userId          );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<CalendarEventRSVP> preparing() {
		return new RestAction<>(RestMethod.GET, "channels/" + channelId + "/events/" + calendarEventId + "/rsvps/" + userId);
	}
	/** {@inheritDoc} */
	@Override
	protected CalendarEventRSVP convertToResult(Packet data) {
		return new CalendarEventRSVP(client, data.getPacket("calendarEventRsvp"));
	}
}
