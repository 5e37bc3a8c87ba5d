/*
 * Declares one hook per cached object type, each taking a packet and returning that type's cache
 * filter. Every default ignores the packet and returns the filter from allow(), so an
 * implementation overrides only the hooks it cares about and leaves the rest unchanged.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.object.filter.announcement.AnnouncementCacheFilter;
import io.cytetec.lib.object.filter.announcement.AnnouncementCommentCacheFilter;
import io.cytetec.lib.object.filter.calendar.CalendarEventCacheFilter;
import io.cytetec.lib.object.filter.calendar.CalendarEventCommentCacheFilter;
import io.cytetec.lib.object.filter.calendar.CalendarEventRSVPCacheFilter;
import io.cytetec.lib.object.filter.doc.DocCacheFilter;
import io.cytetec.lib.object.filter.doc.DocCommentCacheFilter;
import io.cytetec.lib.object.filter.forum.ForumTopicCacheFilter;
import io.cytetec.lib.object.filter.forum.ForumTopicCommentCacheFilter;
import io.cytetec.lib.object.filter.global.UserCacheFilter;
import io.cytetec.lib.object.filter.list.ListChannelCacheFilter;
import io.cytetec.lib.object.filter.list.ListItemCacheFilter;
import io.cytetec.lib.object.filter.server.BanCacheFilter;
import io.cytetec.lib.object.filter.server.GroupCacheFilter;
import io.cytetec.lib.object.filter.server.MemberCacheFilter;
import io.cytetec.lib.object.filter.server.RoleCacheFilter;
import io.cytetec.lib.object.filter.server.ServerCacheFilter;
import io.cytetec.lib.object.filter.server.SubscriptionCacheFilter;
import io.cytetec.lib.object.filter.server.WebhookCacheFilter;

import workbench.common.packet.Packet;

/**
 * The method names match the CacheType constants one for one, except that CacheType has no
 * ListChannel constant while this interface has ListChannelPolicy.
 */
public interface CachePolicy {

    /**
     * An override receives the same packet and can return a different filter depending on its
     * fields, so decisions can vary per object rather than per type.
     */
    default AnnouncementCacheFilter AnnouncementPolicy(Packet data) {
        return AnnouncementCacheFilter.allow();
    }

    default AnnouncementCommentCacheFilter AnnouncementCommentPolicy(Packet data) {
        return AnnouncementCommentCacheFilter.allow();
    }

    default CalendarEventCacheFilter CalendarEventPolicy(Packet data) {
        return CalendarEventCacheFilter.allow();
    }

    default CalendarEventCommentCacheFilter CalendarEventCommentPolicy(Packet data) {
        return CalendarEventCommentCacheFilter.allow();
    }

    /**
     * RSVP packets carry no single id; an override that inspects them would read the
     * calendarEventId and userId pair that CacheType uses as their key.
     */
    default CalendarEventRSVPCacheFilter CalendarEventRSVPPolicy(Packet data) {
        return CalendarEventRSVPCacheFilter.allow();
    }

    default DocCacheFilter DocPolicy(Packet data) {
        return DocCacheFilter.allow();
    }

    default DocCommentCacheFilter DocCommentPolicy(Packet data) {
        return DocCommentCacheFilter.allow();
    }

    default ForumTopicCacheFilter ForumTopicPolicy(Packet data) {
        return ForumTopicCacheFilter.allow();
    }

    default ForumTopicCommentCacheFilter ForumTopicCommentPolicy(Packet data) {
        return ForumTopicCommentCacheFilter.allow();
    }

    default ListChannelCacheFilter ListChannelPolicy(Packet data) {
        return ListChannelCacheFilter.allow();
    }

    default ListItemCacheFilter ListItemPolicy(Packet data) {
        return ListItemCacheFilter.allow();
    }

    default ServerCacheFilter ServerPolicy(Packet data) {
        return ServerCacheFilter.allow();
    }

    /**
     * For members the user id sits inside a nested "user" packet, as CacheType's Member extractor
     * shows, so an override reading the id must look there.
     */
    default MemberCacheFilter MemberPolicy(Packet data) {
        return MemberCacheFilter.allow();
    }

    default GroupCacheFilter GroupPolicy(Packet data) {
        return GroupCacheFilter.allow();
    }

    default RoleCacheFilter RolePolicy(Packet data) {
        return RoleCacheFilter.allow();
    }

    default BanCacheFilter BanPolicy(Packet data) {
        return BanCacheFilter.allow();
    }

    default WebhookCacheFilter WebhookPolicy(Packet data) {
        return WebhookCacheFilter.allow();
    }

    default SubscriptionCacheFilter SubscriptionPolicy(Packet data) {
        return SubscriptionCacheFilter.allow();
    }

    /**
     * Unlike the server-scoped types, User has only an id key, so an override here sees a packet
     * with no serverId.
     */
    default UserCacheFilter UserPolicy(Packet data) {
        return UserCacheFilter.allow();
    }
}
