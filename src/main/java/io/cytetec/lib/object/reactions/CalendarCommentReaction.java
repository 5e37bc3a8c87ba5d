/*
 * Reaction on a comment under a calendar event, storing the event id and comment id taken from the
 * packet after the base constructor reads the shared fields.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class CalendarCommentReaction extends Reaction {
  private final String calendarEventId;
  private final String calendarEventCommentId;

  public CalendarCommentReaction(Packet data) {
    super(data);

    this.calendarEventId = data.getString("calendarEventId");
    this.calendarEventCommentId = data.getString("calendarEventCommentId");
  }

  public String getCalendarEventId() {
    return this.calendarEventId;
  }

  public String getCalendarEventCommentId() {
    return this.calendarEventCommentId;
  }
}
