/*
 * Sets a user's RSVP status for a calendar event. preparing sends a PUT to
 * channels/{channelId}/events/{calendarEventId}/rsvps/{userId} whose body holds only the status
 * value. convertToResult then wraps the response's calendarEventRsvp packet in a
 * CalendarEventRSVP. All four inputs are validated in the constructor.
 */
package io.cytetec.lib.action.calendar.rsvp;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.EventRSVPStatus;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.CalendarEventRSVP;

import workbench.common.packet.Packet;

/**
 * Action to update a calendar event RSVP.
 */
public class UpdateCalendarEventRSVPAction extends Action<CalendarEventRSVP, UpdateCalendarEventRSVPAction> {
	private final String channelId;
	private final String calendarEventId;
	private final String userId;
	private final EventRSVPStatus status;
	
	/** Constructor */
	public UpdateCalendarEventRSVPAction(Client client, String channelId, String calendarEventId, String userId, EventRSVPStatus status) {
		super(client);
		this.channelId       = Checks.uuid(       "channelId",       channelId       );
		this.calendarEventId = Checks.number(     "calendarEventId", calendarEventId );
		this.userId          = Checks.cytetecId(  "userId",          userId          );
		// Rejecting a null status here keeps status.getValue() in preparing from failing after the
		// action is built.
		this.status          = Checks.nonnull(    "status",          status          );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<CalendarEventRSVP> preparing() {
		// The value sent is the one from getValue, not the enum constant's name.
		return new RestAction<>(RestMethod.PUT, "channels/" + channelId + "/events/" + calendarEventId + "/rsvps/" + userId, new Packet()
			.put("status", status.getValue()));
	}
	/** {@inheritDoc} */
	@Override
	protected CalendarEventRSVP convertToResult(Packet data) {
		return new CalendarEventRSVP(client, data.getPacket("calendarEventRsvp"));
	}
}
