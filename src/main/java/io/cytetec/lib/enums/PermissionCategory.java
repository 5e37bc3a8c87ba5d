/*
 * Permission groups; getPermissions builds each group's list by filtering Permission constants on
 * their category.
 */
package io.cytetec.lib.enums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum PermissionCategory {
  General,
  Recruitment,
  Announcements,
  Chat,
  Calendar,
  Forums,
  Docs,
  Media,
  Voice,
  Matchmaking,
  Customization,
  Forms,
  Lists,
  Brackets,
  Scheduling,
  Bots,
  XP,
  Streams,
  Unknown;

  public List<Permission> getPermissions() {
    // Unknown returns an empty list, so Permission.Unknown is never listed even though its
    // category is Unknown.
    if (this == Unknown) {
      return new ArrayList<>();
    }
    // A new mutable list on each call, in Permission declaration order; for example Brackets gives
    // [CanViewBracket, CanReportScores].
    return new ArrayList<>(Arrays.stream(Permission.values()).filter(x  -> x.getCategory() == this).toList());
  }

  public static PermissionCategory get(String category) {
    for (PermissionCategory s : values()) {
      if (s.name().equals(category)) {
        return s;
      }
    }
    return Unknown;
  }
}
