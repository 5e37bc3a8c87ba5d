package io.cytetec.lib.events;

import io.cytetec.lib.events.announcement.AnnouncementCommentCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentReactionCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentReactionDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCommentUpdatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementReactionCreatedEvent;
import io.cytetec.lib.events.announcement.AnnouncementReactionDeletedEvent;
import io.cytetec.lib.events.announcement.AnnouncementUpdatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventCreatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventDeletedEvent;
import io.cytetec.lib.events.calendar.CalendarEventRSVPDeletedEvent;
import io.cytetec.lib.events.calendar.CalendarEventRSVPUpdatedEvent;
import io.cytetec.lib.events.calendar.CalendarEventUpdatedEvent;
import io.cytetec.lib.events.channel.ChannelCreatedEvent;
import io.cytetec.lib.events.channel.ChannelDeletedEvent;
import io.cytetec.lib.events.channel.ChannelUpdatedEvent;
import io.cytetec.lib.events.doc.DocCreatedEvent;
import io.cytetec.lib.events.doc.DocDeletedEvent;
import io.cytetec.lib.events.doc.DocUpdatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentCreatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentDeletedEvent;
import io.cytetec.lib.events.forum.ForumTopicCommentUpdatedEvent;
import io.cytetec.lib.events.forum.ForumTopicCreatedEvent;
import io.cytetec.lib.events.forum.ForumTopicDeletedEvent;
import io.cytetec.lib.events.forum.ForumTopicLockEvent;
import io.cytetec.lib.events.forum.ForumTopicPinEvent;
import io.cytetec.lib.events.forum.ForumTopicUnlockEvent;
import io.cytetec.lib.events.forum.ForumTopicUnpinEvent;
import io.cytetec.lib.events.forum.ForumTopicUpdatedEvent;
import io.cytetec.lib.events.listitem.ListItemCompletedEvent;
import io.cytetec.lib.events.listitem.ListItemCreatedEvent;
import io.cytetec.lib.events.listitem.ListItemDeletedEvent;
import io.cytetec.lib.events.listitem.ListItemUncompletedEvent;
import io.cytetec.lib.events.listitem.ListItemUpdatedEvent;
import io.cytetec.lib.events.member.MemberBannedEvent;
import io.cytetec.lib.events.member.MemberJoinedEvent;
import io.cytetec.lib.events.member.MemberQuitEvent;
import io.cytetec.lib.events.member.MemberUnbannedEvent;
import io.cytetec.lib.events.member.MemberUpdatedEvent;
import io.cytetec.lib.events.member.RolesUpdatedEvent;
import io.cytetec.lib.events.message.MessageCreatedEvent;
import io.cytetec.lib.events.message.MessageDeletedEvent;
import io.cytetec.lib.events.message.MessageReactionAddEvent;
import io.cytetec.lib.events.message.MessageReactionRemoveEvent;
import io.cytetec.lib.events.message.MessageUpdatedEvent;
import io.cytetec.lib.events.server.BotServerMembershipCreatedEvent;
import io.cytetec.lib.events.server.BotServerMembershipDeletedEvent;
import io.cytetec.lib.events.server.GroupCreatedEvent;
import io.cytetec.lib.events.server.GroupDeletedEvent;
import io.cytetec.lib.events.server.GroupUpdatedEvent;
import io.cytetec.lib.events.server.RoleCreatedEvent;
import io.cytetec.lib.events.server.RoleDeletedEvent;
import io.cytetec.lib.events.server.RoleUpdatedEvent;
import io.cytetec.lib.events.server.WebhookCreatedEvent;
import io.cytetec.lib.events.server.WebhookUpdatedEvent;

import workbench.common.packet.Packet;

/**
 * The main EventListener for all Cytetec Events.
 */
public interface EventListener {
    /**
     * Fired when an Announcement is created.
     * @param event The AnnouncementCreatedEvent object for this event
     */
    default void onAnnouncementCreated(AnnouncementCreatedEvent event) {

    }

    /**
     * Fired when an Announcement is edited.
     * @param event The AnnouncementUpdatedEvent object for this event
     */
    default void onAnnouncementUpdatedEvent(AnnouncementUpdatedEvent event) {

    }

    /**
     * Fired when an Announcement is deleted.
     * @param event The AnnouncementDeletedEvent object for this event
     */
    default void onAnnouncementDeletedEvent(AnnouncementDeletedEvent event) {

    }

    /**
     * Fired when a comment on an Announcement is created.
     * @param event The AnnouncementCommentCreatedEvent object for this event
     */
    default void onAnnouncementCommentCreatedEvent(AnnouncementCommentCreatedEvent event) {

    }

    /**
     * Fired when a comment on an Announcement is edited.
     * @param event The AnnouncementCommentUpdatedEvent object for this event
     */
    default void onAnnouncementCommentUpdatedEvent(AnnouncementCommentUpdatedEvent event) {

    }

    /**
     * Fired when a comment on an Announcement is deleted.
     * @param event The AnnouncementCommentDeletedEvent object for this event
     */
    default void onAnnouncementCommentDeletedEvent(AnnouncementCommentDeletedEvent event) {

    }

    /**
     * Fired when a Reaction is added to an Announcement.
     * @param event The AnnouncementReactionCreatedEvent object for this event
     */
    default void onAnnouncementReactionCreatedEvent(AnnouncementReactionCreatedEvent event) {

    }

    /**
     * Fired when a Reaction is deleted from an Announcement.
     * @param event The AnnouncementReactionDeletedEvent object for this event
     */
    default void onAnnouncementReactionDeletedEvent(AnnouncementReactionDeletedEvent event) {

    }

    /**
     * Fired when a Reaction is added to a Comment on an Announcement.
     * @param event The AnnouncementCommentReactionCreatedEvent object for this event
     */
    default void onAnnouncementCommentReactionCreatedEvent(AnnouncementCommentReactionCreatedEvent event) {

    }

    /**
     * Fired when a Reaction is deleted from a Comment on an Announcement.
     * @param event The AnnouncementCommentReactionDeletedEvent object for this event
     */
    default void onAnnouncementCommentReactionDeletedEvent(AnnouncementCommentReactionDeletedEvent event) {

    }

    /**
     * Fired whenever a new {@linkplain Message} is created.
     *
     * @param event The MessageCreatedEvent object for this event
     */
    default void onMessageCreated(MessageCreatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Message} is edited.
     *
     * @param event The MessageUpdatedEvent object for this event
     */
    default void onMessageUpdate(MessageUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Message} is deleted.
     *
     * @param event The MessageDeletedEvent object for this event
     */
    default void onMessageDelete(MessageDeletedEvent event) {

    }

    /**
     * Fired whenever an emote is added to a message.
     *
     * @param event The MessageReactionAddEvent object for this event
     */
    default void onMessageReactionAdd(MessageReactionAddEvent event) {

    }

    /**
     * Fired whenever an emote is removed from a message.
     *
     * @param event The MessageReactionRemoveEvent object for this event
     */
    default void onMessageReactionRemove(MessageReactionRemoveEvent event) {

    }

    /**
     * Fired whenever a new {@linkplain Member} joins a {@linkplain Server}.
     *
     * @param event The MemberJoinedEvent object for this event
     */
    default void onMemberJoin(MemberJoinedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Member} is removed from a {@linkplain Server}.
     *
     * @param event The MemberQuitEvent object for this event
     */
    default void onMemberQuit(MemberQuitEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Member} is updated.
     *
     * @param event The MemberUpdatedEvent object for this event
     */
    default void onMemberUpdated(MemberUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Member} is Banned from a {@linkplain Server}.
     *
     * @param event The MemberBannedEvent object for this event
     */
    default void onMemberBanned(MemberBannedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Member} is Unbanned from a {@linkplain Server}.
     *
     * @param event The MemberUnbannedEvent object for this event
     */
    default void onMemberUnbanned(MemberUnbannedEvent event) {

    }

    /**
     * Fired whenever the {@linkplain io.cytetec.lib.object.SelfUser bot} joins a
     * {@linkplain Server}.
     *
     * @param event The BotServerMembershipCreatedEvent object for this event
     */
    default void onBotServerMembershipCreated(BotServerMembershipCreatedEvent event) {

    }

    /**
     * Fired whenever the {@linkplain io.cytetec.lib.object.SelfUser bot} leaves a
     * {@linkplain Server}.
     *
     * @param event The BotServerMembershipDeletedEvent object for this event
     */
    default void onBotServerMembershipDeleted(BotServerMembershipDeletedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Member} has new roles.
     *
     * @param event The RolesUpdatedEvent object for this event
     */
    default void onRolesUpdated(RolesUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Role} is created.
     *
     * @param event The RoleCreatedEvent object for this event
     */
    default void onRoleCreated(RoleCreatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Role} is updated.
     *
     * @param event The RoleUpdatedEvent object for this event
     */
    default void onRoleUpdated(RoleUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Role} is deleted.
     *
     * @param event The RoleDeletedEvent object for this event
     */
    default void onRoleDeleted(RoleDeletedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Group} is created.
     *
     * @param event The GroupCreatedEvent object for this event
     */
    default void onGroupCreated(GroupCreatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Group} is updated.
     *
     * @param event The GroupUpdatedEvent object for this event
     */
    default void onGroupUpdated(GroupUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain Group} is deleted.
     *
     * @param event The GroupDeletedEvent object for this event
     */
    default void onGroupDeleted(GroupDeletedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain CytetecChannel} is created.
     *
     * @param event The ChannelCreatedEvent object for this event
     */
    default void onChannelCreated(ChannelCreatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain CytetecChannel} is updated.
     *
     * @param event The ChannelUpdatedEvent object for this event
     */
    default void onChannelUpdated(ChannelUpdatedEvent event) {

    }

    /**
     * Fired whenever a {@linkplain CytetecChannel} is deleted.
     *
     * @param event The ChannelDeletedEvent object for this event
     */
    default void onChannelDeleted(ChannelDeletedEvent event) {

    }

    /**
     * Fired whenever a new ListItem is created.
     *
     * @param event The ListItemCreatedEvent object for this event
     */
    default void onListItemCreated(ListItemCreatedEvent event) {

    }

    /**
     * Fired whenever a ListItem is completed.
     *
     * @param event The ListItemCompletedEvent object for this event
     */
    default void onListItemCompleted(ListItemCompletedEvent event) {

    }

    /**
     * Fired whenever a ListItem is uncompleted.
     *
     * @param event The ListItemUncompletedEvent object for this event
     */
    default void onListItemUncompleted(ListItemUncompletedEvent event) {

    }

    /**
     * Fired whenever a ListItem is updated.
     *
     * @param event The ListItemUpdatedEvent object for this event
     */
    default void onListItemUpdated(ListItemUpdatedEvent event) {

    }

    /**
     * Fired whenever a ListItem is deleted.
     *
     * @param event The ListItemDeletedEvent object for this event
     */
    default void onListItemDeleted(ListItemDeletedEvent event) {

    }

    /**
     * Fired whenever a Doc is Created.
     *
     * @param event The DocCreatedEvent object for this event
     */
    default void onDocCreated(DocCreatedEvent event) {

    }

    /**
     * Fired whenever a Doc is Updated.
     *
     * @param event The DocUpdatedEvent object for this event
     */
    default void onDocUpdated(DocUpdatedEvent event) {

    }

    /**
     * Fired whenever a Doc is Deleted.
     *
     * @param event The DocDeletedEvent object for this event
     */
    default void onDocDeleted(DocDeletedEvent event) {

    }

    /**
     * Fired whenever a CalendarEvent is created.
     *
     * @param event The CalendarEventCreatedEvent object for this event
     */
    default void onCalendarEventCreated(CalendarEventCreatedEvent event) {

    }

    /**
     * Fired whenever a CalendarEvent is updated.
     *
     * @param event The CalendarEventUpdatedEvent object for this event
     */
    default void onCalendarEventUpdated(CalendarEventUpdatedEvent event) {

    }

    /**
     * Fired whenever a CalendarEvent is deleted.
     *
     * @param event The CalendarEventDeletedEvent object for this event
     */
    default void onCalendarEventDeleted(CalendarEventDeletedEvent event) {

    }

    /**
     * Fired whenever a CalendarEvent RSVP is updated.
     *
     * @param event The CalendarEventRSVPUpdatedEvent object for this event
     */
    default void onCalendarEventRSVPUpdated(CalendarEventRSVPUpdatedEvent event) {

    }

    /**
     * Fired whenever a CalendarEvent RSVP is deleted.
     *
     * @param event The CalendarEventRSVPDeletedEvent object for this event
     */
    default void onCalendarEventRSVPDeleted(CalendarEventRSVPDeletedEvent event) {

    }

    /**
     * Fired whenever a ForumTopic is created.
     *
     * @param event The ForumTopicCreatedEvent object for this event
     */
    default void onForumTopicCreated(ForumTopicCreatedEvent event) {

    }

    /**
     * Fired whenever a ForumTopic is updated.
     *
     * @param event The ForumTopicUpdatedEvent object for this event
     */
    default void onForumTopicUpdated(ForumTopicUpdatedEvent event) {

    }

    /**
     * Fired whenever a ForumTopic is deleted.
     *
     * @param event The ForumTopicDeletedEvent object for this event
     */
    default void onForumTopicDeleted(ForumTopicDeletedEvent event) {

    }

    /**
     * Fired whenever a comment on a ForumTopic is created.
     *
     * @param event The ForumTopicCommentCreatedEvent object for this event
     */
    default void onForumTopicCommentCreated(ForumTopicCommentCreatedEvent event) {

    }

    /**
     * Fired whenever a comment on a ForumTopic is updated.
     *
     * @param event The ForumTopicCommentUpdatedEvent object for this event
     */
    default void onForumTopicCommentUpdated(ForumTopicCommentUpdatedEvent event) {

    }

    /**
     * Fired whenever a comment on a ForumTopic is deleted.
     *
     * @param event The ForumTopicCommentDeletedEvent object for this event
     */
    default void onForumTopicCommentDeleted(ForumTopicCommentDeletedEvent event) {

    }

    /**
     * Fired whenever a ForumTopic is pinned.
     *
     * @param event The ForumTopicPinEvent object for this event
     */
    default void onForumTopicPin(ForumTopicPinEvent event) {
    }

    /**
     * Fired whenever a ForumTopic is unpinned.
     *
     * @param event The ForumTopicUnpinEvent object for this event
     */
    default void onForumTopicUnpin(ForumTopicUnpinEvent event) {
    }

    /**
     * Fired whenever a ForumTopic is locked.
     *
     * @param event The ForumTopicLockEvent object for this event
     */
    default void onForumTopicLock(ForumTopicLockEvent event) {
    }

    /**
     * Fired whenever a ForumTopic is unlocked.
     *
     * @param event The ForumTopicUnlockEvent object for this event
     */
    default void onForumTopicUnlock(ForumTopicUnlockEvent event) {
    }

    /**
     * Fired whenever a new webhook is created in a server.
     *
     * @param event The WebhookCreatedEvent of this Event
     */
    default void onWebhookCreated(WebhookCreatedEvent event) {

    }

    /**
     * Fired whenever a webhook is updated in a server.
     *
     * @param event The WebhookUpdatedEvent of this Event
     */
    default void onWebhookUpdated(WebhookUpdatedEvent event) {

    }

    /**
     * Fired whenever an event of an unknown type is received.
     *
     * @param event The name of the event type
     * @param data  The raw data of the event
     */
    default void onUnknown(String event, Packet data) {
    }
}
