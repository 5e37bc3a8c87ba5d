/*
 * Chooses, for each incoming event or command, the Policy that says what to load before listeners
 * run. policy(Events, Packet) is the only abstract method, so an implementation can be a lambda
 * that decides from the event kind and raw payload. Commands default to loading the Server type.
 * Every typed event hook defaults to Policy.skip(), whose type list is empty, so nothing is
 * preloaded for those events unless a hook is overridden.
 */
package io.cytetec.lib.configuration.policy;

import io.cytetec.lib.enums.Events;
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
import io.cytetec.lib.events.server.WebhookCreatedEvent;
import io.cytetec.lib.events.server.WebhookUpdatedEvent;
import io.cytetec.lib.object.CommandSyntax;

import workbench.common.packet.Packet;

public interface PreLoadingPolicy {

    /**
     * Receives only the event kind and its raw Packet, so a choice made here can depend on payload
     * fields alone.
     */
    Policy policy(Events events, Packet packet);

    /**
     * A new Policy whose types list holds just Server; override with Policy.skip() to stop
     * commands loading the server.
     */
    default Policy commandLoadingPolicy(CommandSyntax command) {
        return Policy.load(Policy.Type.Server);
    }

    /**
     * Policy.skip() builds a Policy from no arguments, so its types list is an empty immutable
     * List.of(); to preload for a message, override this and return e.g.
     * Policy.load(Policy.Type.Server).
     */
    default Policy messageCreatedPolicy(MessageCreatedEvent event) {
        return Policy.skip();
    }

    default Policy messageUpdatePolicy(MessageUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy messageDeletePolicy(MessageDeletedEvent event) {
        return Policy.skip();
    }

    default Policy messageReactionAddPolicy(MessageReactionAddEvent event) {
        return Policy.skip();
    }

    default Policy messageReactionRemovePolicy(MessageReactionRemoveEvent event) {
        return Policy.skip();
    }

    /**
     * Member hooks get the built event object, so an override can inspect it and return skip or
     * load case by case.
     */
    default Policy memberJoinPolicy(MemberJoinedEvent event) {
        return Policy.skip();
    }

    default Policy memberQuitPolicy(MemberQuitEvent event) {
        return Policy.skip();
    }

    default Policy memberUpdatedPolicy(MemberUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy memberBannedPolicy(MemberBannedEvent event) {
        return Policy.skip();
    }

    default Policy memberUnbannedPolicy(MemberUnbannedEvent event) {
        return Policy.skip();
    }

    /**
     * Covers the bot being added to or removed from a server; defaults load nothing.
     */
    default Policy botServerMembershipCreatedPolicy(BotServerMembershipCreatedEvent event) {
        return Policy.skip();
    }

    default Policy botServerMembershipDeletedPolicy(BotServerMembershipDeletedEvent event) {
        return Policy.skip();
    }

    default Policy rolesUpdatedPolicy(RolesUpdatedEvent event) {
        return Policy.skip();
    }

    /**
     * Returning Policy.load(Policy.Type.Channels) from a channel hook is accepted, but that type
     * loads nothing.
     */
    default Policy channelCreatedPolicy(ChannelCreatedEvent event) {
        return Policy.skip();
    }

    default Policy channelUpdatedPolicy(ChannelUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy channelDeletedPolicy(ChannelDeletedEvent event) {
        return Policy.skip();
    }

    /**
     * List item hooks, one per change kind, all default to skip.
     */
    default Policy listItemCreatedPolicy(ListItemCreatedEvent event) {
        return Policy.skip();
    }

    default Policy listItemCompletedPolicy(ListItemCompletedEvent event) {
        return Policy.skip();
    }

    default Policy listItemUncompletedPolicy(ListItemUncompletedEvent event) {
        return Policy.skip();
    }

    default Policy listItemUpdatedPolicy(ListItemUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy listItemDeletedPolicy(ListItemDeletedEvent event) {
        return Policy.skip();
    }

    /**
     * Doc hooks follow the same pattern: an empty type list unless overridden.
     */
    default Policy docCreatedPolicy(DocCreatedEvent event) {
        return Policy.skip();
    }

    default Policy docUpdatedPolicy(DocUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy docDeletedPolicy(DocDeletedEvent event) {
        return Policy.skip();
    }

    /**
     * Calendar event and RSVP hooks default to skip; override the RSVP hooks separately from the
     * event hooks.
     */
    default Policy calendarEventCreatedPolicy(CalendarEventCreatedEvent event) {
        return Policy.skip();
    }

    default Policy calendarEventUpdatedPolicy(CalendarEventUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy calendarEventDeletedPolicy(CalendarEventDeletedEvent event) {
        return Policy.skip();
    }

    default Policy calendarEventRSVPUpdatedPolicy(CalendarEventRSVPUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy calendarEventRSVPDeletedPolicy(CalendarEventRSVPDeletedEvent event) {
        return Policy.skip();
    }

    /**
     * Forum topic hooks, including pin, unpin, lock and unlock, each default to skip and can be
     * overridden one at a time.
     */
    default Policy forumTopicCreatedPolicy(ForumTopicCreatedEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicUpdatedPolicy(ForumTopicUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicDeletedPolicy(ForumTopicDeletedEvent event) {
        return Policy.skip();
    }

    /**
     * Comment hooks are separate from topic hooks, so loading for topics does not also load for
     * comments.
     */
    default Policy forumTopicCommentCreatedPolicy(ForumTopicCommentCreatedEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicCommentUpdatedPolicy(ForumTopicCommentUpdatedEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicCommentDeletedPolicy(ForumTopicCommentDeletedEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicPinPolicy(ForumTopicPinEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicUnpinPolicy(ForumTopicUnpinEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicLockPolicy(ForumTopicLockEvent event) {
        return Policy.skip();
    }

    default Policy forumTopicUnlockPolicy(ForumTopicUnlockEvent event) {
        return Policy.skip();
    }

    /**
     * Webhook hooks default to skip like every other typed hook; only commandLoadingPolicy loads
     * anything by default.
     */
    default Policy webhookCreatedPolicy(WebhookCreatedEvent event) {
        return Policy.skip();
    }

    default Policy webhookUpdatedPolicy(WebhookUpdatedEvent event) {
        return Policy.skip();
    }

}
