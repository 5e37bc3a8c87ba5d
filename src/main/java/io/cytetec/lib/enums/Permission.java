/*
 * Assigns every permission constant to a PermissionCategory and turns a name string back into a
 * constant, with Unknown as the fallback. PermissionCategory.getPermissions does the reverse
 * lookup by filtering these constants on getCategory. So the category argument given to each
 * constant alone decides which category list it appears in. toString combines category and name
 * for display.
 */
package io.cytetec.lib.enums;

@SuppressWarnings("unused")
public enum Permission {
  /** General */
  CanUpdateServer(PermissionCategory.General),
  /**
   * The category argument is the only link that PermissionCategory.getPermissions follows, so
   * changing it moves a constant between category lists. Declaration order fixes the order of
   * constants within those lists.
   */
  CanManageRoles(PermissionCategory.General),
  CanInviteMembers(PermissionCategory.General),
  CanKickMembers(PermissionCategory.General),
  CanManageGroups(PermissionCategory.General),
  CanManageChannels(PermissionCategory.General),
  CanManageWebhooks(PermissionCategory.General),
  CanMentionEveryone(PermissionCategory.General),
  CanModerateChannels(PermissionCategory.General),
  CanBypassSlowMode(PermissionCategory.General),

  /** Recruitment */
  CanReadApplications(PermissionCategory.Recruitment),
  CanApproveApplications(PermissionCategory.Recruitment),
  CanEditApplicationForm(PermissionCategory.Recruitment),
  CanIndicateLfmInterest(PermissionCategory.Recruitment),
  CanModifyLfmStatus(PermissionCategory.Recruitment),

  /** Announcements */
  CanReadAnnouncements(PermissionCategory.Announcements),
  CanCreateAnnouncements(PermissionCategory.Announcements),
  CanManageAnnouncements(PermissionCategory.Announcements),

  /** Chat */
  CanReadChats(PermissionCategory.Chat),
  CanCreateChats(PermissionCategory.Chat),
  CanUploadChatMedia(PermissionCategory.Chat),
  CanCreateThreads(PermissionCategory.Chat),
  CanCreateThreadMessages(PermissionCategory.Chat),
  CanCreatePrivateMessages(PermissionCategory.Chat),
  CanManageChats(PermissionCategory.Chat),
  CanManageThreads(PermissionCategory.Chat),

  /** Calendar */
  CanReadEvents(PermissionCategory.Calendar),
  CanCreateEvents(PermissionCategory.Calendar),
  CanEditEvents(PermissionCategory.Calendar),
  CanDeleteEvents(PermissionCategory.Calendar),
  CanEditEventRsvps(PermissionCategory.Calendar),

  /** Forums */
  CanReadForums(PermissionCategory.Forums),
  CanCreateTopics(PermissionCategory.Forums),
  CanCreateTopicReplies(PermissionCategory.Forums),
  CanDeleteTopics(PermissionCategory.Forums),
  CanStickyTopics(PermissionCategory.Forums),
  CanLockTopics(PermissionCategory.Forums),

  /** Docs */
  CanReadDocs(PermissionCategory.Docs),
  CanCreateDocs(PermissionCategory.Docs),
  CanEditDocs(PermissionCategory.Docs),
  CanDeleteDocs(PermissionCategory.Docs),

  /** Media */
  CanReadMedia(PermissionCategory.Media),
  CanAddMedia(PermissionCategory.Media),
  CanEditMedia(PermissionCategory.Media),
  CanDeleteMedia(PermissionCategory.Media),

  /** Voice */
  CanListenVoice(PermissionCategory.Voice),
  CanAddVoice(PermissionCategory.Voice),
  CanManageVoiceGroups(PermissionCategory.Voice),
  CanAssignVoiceGroup(PermissionCategory.Voice),
  CanBroadcastVoice(PermissionCategory.Voice),
  CanDirectVoice(PermissionCategory.Voice),
  CanPrioritizeVoice(PermissionCategory.Voice),
  CanUseVoiceActivity(PermissionCategory.Voice),
  CanMuteMembers(PermissionCategory.Voice),
  CanDeafenMembers(PermissionCategory.Voice),
  CanSendVoiceMessages(PermissionCategory.Voice),

  /** Matchmaking */
  CanCreateScrims(PermissionCategory.Matchmaking),
  CanManageTournaments(PermissionCategory.Matchmaking),
  CanRegisterForTournaments(PermissionCategory.Matchmaking),

  /** Customization */
  CanManageEmotes(PermissionCategory.Customization),
  CanChangeNickname(PermissionCategory.Customization),
  CanManageNicknames(PermissionCategory.Customization),

  /** Forms */
  CanViewFormResponses(PermissionCategory.Forms),
  CanViewPollResponses(PermissionCategory.Forms),

  /** Lists */
  CanReadListItems(PermissionCategory.Lists),
  CanCreateListItems(PermissionCategory.Lists),
  CanUpdateListItems(PermissionCategory.Lists),
  CanDeleteListItems(PermissionCategory.Lists),
  CanCompleteListItems(PermissionCategory.Lists),
  CanReorderListItems(PermissionCategory.Lists),

  /** Brackets */
  CanViewBracket(PermissionCategory.Brackets),
  CanReportScores(PermissionCategory.Brackets),

  /** Scheduling */
  CanReadSchedules(PermissionCategory.Scheduling),
  CanCreateSchedule(PermissionCategory.Scheduling),
  CanDeleteSchedule(PermissionCategory.Scheduling),

  /** Bots */
  CanManageBots(PermissionCategory.Bots),

  /** XP */
  CanManageServerXp(PermissionCategory.XP),

  /** Streams */
  CanReadStreams(PermissionCategory.Streams),
  /**
   * These voice-related permissions carry the Streams category, so
   * PermissionCategory.Voice.getPermissions() does not include them.
   */
  CanJoinStreamVoice(PermissionCategory.Streams),
  CanCreateStreams(PermissionCategory.Streams),
  CanSendStreamMessages(PermissionCategory.Streams),
  CanAddStreamVoice(PermissionCategory.Streams),
  CanUseVoiceActivityInStream(PermissionCategory.Streams),

  /** Unknown */
  Unknown(PermissionCategory.Unknown);

  /**
   * Set once per constant in the constructor; every declared constant passes a PermissionCategory
   * constant, so this is never null.
   */
  private final PermissionCategory category;

  Permission(PermissionCategory category) {
    this.category = category;
  }

  public PermissionCategory getCategory() {
    return category;
  }

  /**
   * Linear scan over values() comparing exact, case-sensitive constant names. A null or unmatched
   * string, such as "cankickmembers" or "General - CanKickMembers", yields Unknown rather than an
   * exception. The string "Unknown" also returns Unknown, so a caller cannot tell that input apart
   * from a miss.
   */
  public static Permission get(String permission) {
    for (Permission p : values()) {
      if (p.name().equals(permission)) {
        return p;
      }
    }
    return Unknown;
  }

  @Override
  public String toString() {
    // Produces, for example, "General - CanKickMembers" for CanKickMembers; string concatenation
    // uses this form. get compares against name(), so this output is not a valid lookup key.
    return category + " - " + name();
  }
}
