package io.cytetec.lib.action.calendar.rsvp;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Action to delete a calendar event RSVP.
 */
public class DeleteCalendarEventRSVPAction extends Action<Void, DeleteCalendarEventRSVPAction> {
	private final String channelId;
	private final String calendarEventId;
	private final String userId;
	
	/** Constructor */
	public DeleteCalendarEventRSVPAction(Client client, String channelId, String calendarEventId, String userId) {
		super(client);
		// Each id is checked before the action is built: the channel id must be a UUID, the event
		// id numeric and the user id a Cytetec id.
		this.channelId       = Checks.uuid(       "channelId",       channelId       );
		this.calendarEventId = Checks.number(     "calendarEventId", calendarEventId );
		this.userId          = Checks.cytetecId(  "userId",          userId          );
	}
	
	/** {@inheritDoc} */
	@Override
	protected RestAction<Void> preparing() {
		// DELETE with no body; the result type is Void, so nothing is read back.
		return new RestAction<>(RestMethod.DELETE, "channels/" + channelId + "/events/" + calendarEventId + "/rsvps/" + userId);
	}
}
