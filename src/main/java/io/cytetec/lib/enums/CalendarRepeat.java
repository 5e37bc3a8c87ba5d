/*
 * Repeat intervals for calendar entries: daily, weekly, monthly or yearly.
 */
package io.cytetec.lib.enums;

public enum CalendarRepeat {
  Day,
  Week,
  Month,
  Year,
}
