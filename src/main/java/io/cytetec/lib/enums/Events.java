/*
 * Enumerates event names and turns a name string into the matching constant, with Unknown as the
 * fallback for any name not declared here. A new event only needs a new constant, since get
 * resolves names through valueOf.
 */
package io.cytetec.lib.enums;

/**
 * An Enum value filled with Cytetec's event names.
 * Unknown names will be stored as {@link #Unknown}
 */
@SuppressWarnings({"unused", "SpellCheckingInspection"})
public enum Events {
  AnnouncementCreated,
  AnnouncementUpdated,
  AnnouncementDeleted,
  AnnouncementCommentCreated,
  AnnouncementCommentUpdated,
  AnnouncementCommentDeleted,
  AnnouncementReactionCreated,
  AnnouncementReactionDeleted,
  AnnouncementCommentReactionCreated,
  AnnouncementCommentReactionDeleted,
  CalendarEventCreated,
  CalendarEventUpdated,
  CalendarEventDeleted,
  CalendarEventRsvpUpdated,
  CalendarEventRsvpManyUpdated,
  CalendarEventRsvpDeleted,
  ChatMessageCreated,
  ChatMessageUpdated,
  ChatMessageDeleted,
  ChannelMessageReactionCreated,
  ChannelMessageReactionDeleted,
  ServerMemberJoined,
  ServerMemberRemoved,
  ServerMemberUpdated,
  ServerMemberBanned,
  ServerMemberUnbanned,
  BotServerMembershipCreated,
  BotServerMembershipDeleted,
  ServerRolesUpdated,
  RoleCreated,
  RoleUpdated,
  RoleDeleted,
  GroupCreated,
  GroupUpdated,
  GroupDeleted,
  ServerChannelCreated,
  ServerChannelUpdated,
  ServerChannelDeleted,
  ListItemCreated,
  ListItemCompleted,
  ListItemUncompleted,
  ListItemUpdated,
  ListItemDeleted,
  DocCreated,
  DocUpdated,
  DocDeleted,
  ForumTopicCreated,
  ForumTopicUpdated,
  ForumTopicDeleted,
  ForumTopicCommentCreated,
  ForumTopicCommentUpdated,
  ForumTopicCommentDeleted,
  ForumTopicPinned,
  ForumTopicUnpinned,
  ForumTopicLocked,
  ForumTopicUnlocked,
  ServerWebhookCreated,
  ServerWebhookUpdated,
  Unknown;

  /**
   * Returns the corresponding Event from a String, if it exists.
   *
   * @return {@link Events} or {@link #Unknown}
   */
  public static Events get(String event) {
    // Enum.valueOf needs an exact, case-sensitive constant name, so "ChatMessageCreated" maps to
    // ChatMessageCreated while "chatMessageCreated" or null throws. The catch turns either failure
    // into Unknown, because catching Exception covers both IllegalArgumentException and
    // NullPointerException.
    try {
      return valueOf(event);
    } catch (Exception ignored) {
      return Unknown;
    }
  }
}
