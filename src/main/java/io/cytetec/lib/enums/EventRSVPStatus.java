/*
 * RSVP states, each paired with a lowercase text value that get matches against instead of the
 * constant name.
 */
package io.cytetec.lib.enums;

public enum EventRSVPStatus {
  Going("going"),
  Maybe("maybe"),
  Declined("declined"),
  Invited("invited"),
  WaitListed("waitlisted"),
  NotResponded("not responded"),
  Unknown("unknown");

  private final String value;

  EventRSVPStatus(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  /**
   * Matches on value, not name: "going" gives Going, while "Going" or null gives Unknown.
   */
  public static EventRSVPStatus get(String status) {
    for (EventRSVPStatus s : values()) {
      if (s.value.equals(status)) {
        return s;
      }
    }
    return Unknown;
  }
}
