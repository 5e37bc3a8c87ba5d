/*
 * Holds one shared, static cache for each kind of entity and routes incoming packets into them.
 * initCache assigns every cache field from the configuration, or from that cache's disable()
 * result when the configuration gives null, so it has to run before any packet is cached or any
 * storage method is called. cache(...) looks up a per-type policy in Configuration.cachePolicy and
 * copies into a new packet only the fields that the type's request list or the policy allows. It
 * then hands that packet to the matching cache; members and bans also send their nested user
 * through the same path. The nested Storage classes are static facades whose reads and deletes
 * delegate straight to the shared fields.
 */
package io.cytetec.lib;

import io.cytetec.lib.cache.CacheType;
import io.cytetec.lib.cache.type.announcement.AnnouncementCache;
import io.cytetec.lib.cache.type.announcement.AnnouncementCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventRSVPCache;
import io.cytetec.lib.cache.type.doc.DocCache;
import io.cytetec.lib.cache.type.doc.DocCommentCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCommentCache;
import io.cytetec.lib.cache.type.global.UserCache;
import io.cytetec.lib.cache.type.listitem.ListItemCache;
import io.cytetec.lib.cache.type.server.BanCache;
import io.cytetec.lib.cache.type.server.GroupCache;
import io.cytetec.lib.cache.type.server.MemberCache;
import io.cytetec.lib.cache.type.server.RoleCache;
import io.cytetec.lib.cache.type.server.ServerCache;
import io.cytetec.lib.cache.type.server.SubscriptionCache;
import io.cytetec.lib.cache.type.server.WebhookCache;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.enums.CacheAction;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.logger.LoggingLevel;
import io.cytetec.lib.object.Announcement;
import io.cytetec.lib.object.AnnouncementComment;
import io.cytetec.lib.object.CalendarEvent;
import io.cytetec.lib.object.CalendarEventComment;
import io.cytetec.lib.object.CalendarEventRSVP;
import io.cytetec.lib.object.Doc;
import io.cytetec.lib.object.DocComment;
import io.cytetec.lib.object.ForumTopic;
import io.cytetec.lib.object.ForumTopicComment;
import io.cytetec.lib.object.Group;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.Member;
import io.cytetec.lib.object.MemberBan;
import io.cytetec.lib.object.Role;
import io.cytetec.lib.object.Server;
import io.cytetec.lib.object.ServerSubscriptionTier;
import io.cytetec.lib.object.User;
import io.cytetec.lib.object.filter.CachePolicyData;

import java.util.List;
import java.util.Objects;

import workbench.common.packet.Packet;

/**
 * All state is static, so every caller in the process shares one set of caches, and inside this
 * class only another initCache call replaces them.
 */
public class Cache {
    /**
     * Every cache field stays null until initCache assigns it, so both cache(...) and the Storage
     * classes depend on that call having come first.
     */
    private static AnnouncementCache announcementCache = null;
    private static AnnouncementCommentCache announcementCommentCache = null;
    private static CalendarEventCache calendarEventCache = null;
    private static CalendarEventRSVPCache calendarEventRSVPCache = null;
    private static CalendarEventCommentCache calendarEventCommentCache = null;
    private static DocCache docCache = null;
    private static DocCommentCache docCommentCache = null;
    private static ForumTopicCache forumTopicCache = null;
    private static ForumTopicCommentCache forumTopicCommentCache = null;

    /**
     * These caches hold server-scoped data; most of their Storage facades below look up or delete
     * entries by server id.
     */
    private static ServerCache serverCache = null;
    private static GroupCache groupCache = null;
    private static MemberCache memberCache = null;
    private static RoleCache roleCache = null;
    private static SubscriptionCache subscriptionCache = null;
    private static BanCache banCache = null;
    private static WebhookCache webhookCache = null;
    private static ListItemCache listItemCache = null;

    /**
     * The user cache is keyed by user id alone; besides direct User packets, it is filled by the
     * nested user of member and ban packets.
     */
    private static UserCache userCache = null;

    /**
     * Each assignment sits in its own try block, so an exception from one configuration getter is
     * logged and the remaining caches are still assigned; the field whose getter threw keeps its
     * previous value, which is null on the first run. Example: cfg.docCache() returning null
     * installs DocCache.disable(), while cfg.docCache() throwing leaves docCache unchanged and
     * logs under the module name "Doc".
     */
    protected static void initCache(Logging log, IConfiguration.Cache cfg) {
        try {announcementCache = Objects.requireNonNullElse(cfg.announcementCache(), AnnouncementCache.disable());} catch (Exception ex) {initLog(log, "Announcement", ex);}
        try {announcementCommentCache = Objects.requireNonNullElse(cfg.announcementCommentCache(), AnnouncementCommentCache.disable());} catch (Exception ex) {initLog(log, "AnnouncementComment", ex);}
        try {calendarEventCache = Objects.requireNonNullElse(cfg.calendarEventCache(), CalendarEventCache.disable());} catch (Exception ex) {initLog(log, "CalendarEvent", ex);}
        try {calendarEventRSVPCache = Objects.requireNonNullElse(cfg.calendarEventRSVPCache(), CalendarEventRSVPCache.disable());} catch (Exception ex) {initLog(log, "CalendarEventRSVP", ex);}
        try {calendarEventCommentCache = Objects.requireNonNullElse(cfg.calendarEventCommentCache(), CalendarEventCommentCache.disable());} catch (Exception ex) {initLog(log, "CalendarEventComment", ex);}
        try {docCache = Objects.requireNonNullElse(cfg.docCache(), DocCache.disable());} catch (Exception ex) {initLog(log, "Doc", ex);}
        try {docCommentCache = Objects.requireNonNullElse(cfg.docCommentCache(), DocCommentCache.disable());} catch (Exception ex) {initLog(log, "DocComment", ex);}
        try {forumTopicCache = Objects.requireNonNullElse(cfg.forumTopicCache(), ForumTopicCache.disable());} catch (Exception ex) {initLog(log, "ForumTopic", ex);}
        try {forumTopicCommentCache = Objects.requireNonNullElse(cfg.forumTopicCommentCache(), ForumTopicCommentCache.disable());} catch (Exception ex) {initLog(log, "ForumTopicComment", ex);}
        try {listItemCache = Objects.requireNonNullElse(cfg.listItemCache(), ListItemCache.disable());} catch (Exception ex) {initLog(log, "ListItem", ex);}

        try {serverCache = Objects.requireNonNullElse(cfg.serverCache(), ServerCache.disable());} catch (Exception ex) {initLog(log, "Server", ex);}
        try {groupCache = Objects.requireNonNullElse(cfg.groupCache(), GroupCache.disable());} catch (Exception ex) {initLog(log, "Group", ex);}
        try {memberCache = Objects.requireNonNullElse(cfg.memberCache(), MemberCache.disable());} catch (Exception ex) {initLog(log, "Member", ex);}
        try {banCache = Objects.requireNonNullElse(cfg.banCache(), BanCache.disable());} catch (Exception ex) {initLog(log, "Ban", ex);}
        try {webhookCache = Objects.requireNonNullElse(cfg.webhookCache(), WebhookCache.disable());} catch (Exception ex) {initLog(log, "Webhook", ex);}
        try {roleCache = Objects.requireNonNullElse(cfg.roleCache(), RoleCache.disable());} catch (Exception ex) {initLog(log, "Role", ex);}
        try {subscriptionCache = Objects.requireNonNullElse(cfg.subscriptionCache(), SubscriptionCache.disable());} catch (Exception ex) {initLog(log, "Subscription", ex);}

        try {userCache = Objects.requireNonNullElse(cfg.userCache(), UserCache.disable());} catch (Exception ex) {initLog(log, "User", ex);}
    }
    /**
     * Prefixes the message with the module name plus "Cache", so module "Doc" produces "[DocCache]
     * <exception message>"; the exception itself is passed along and the log entry's modul is set
     * to "Cache".
     */
    private static void initLog(Logging log, String module, Exception ex) {
        log.log(LoggingLevel.Exception, "[" + module + "Cache] " + ex.getMessage(), ex, x -> x.setModul("Cache"));
    }

    /**
     * Shorthand used for ordinary packets: the configured policy alone decides whether and which
     * fields are stored.
     */
    protected static void cache(CacheType type, Packet packet) {
        cache(type, packet, CacheAction.Policy);
    }

    /**
     * No stores nothing; Yes stores even when the policy would not; Policy follows the policy.
     */
    protected static void cache(CacheType type, Packet packet, CacheAction action) {
        // The policy is computed from the incoming packet, so the same type can be stored for one
        // packet and skipped for another depending on what the policy function returns. Any
        // CacheType constant not listed raises IncompatibleClassChangeError before anything is
        // stored.
        final CachePolicyData policy;
        switch (type) {
            case Announcement -> policy = Configuration.cachePolicy.AnnouncementPolicy(packet);
            case AnnouncementComment -> policy = Configuration.cachePolicy.AnnouncementCommentPolicy(packet);
            case CalendarEvent -> policy = Configuration.cachePolicy.CalendarEventPolicy(packet);
            case CalendarEventComment -> policy = Configuration.cachePolicy.CalendarEventCommentPolicy(packet);
            case CalendarEventRSVP -> policy = Configuration.cachePolicy.CalendarEventRSVPPolicy(packet);
            case Doc -> policy = Configuration.cachePolicy.DocPolicy(packet);
            case DocComment -> policy = Configuration.cachePolicy.DocCommentPolicy(packet);
            case ForumTopic -> policy = Configuration.cachePolicy.ForumTopicPolicy(packet);
            case ForumTopicComment -> policy = Configuration.cachePolicy.ForumTopicCommentPolicy(packet);
            case ListItem -> policy = Configuration.cachePolicy.ListItemPolicy(packet);
            case Server -> policy = Configuration.cachePolicy.ServerPolicy(packet);
            case Group -> policy = Configuration.cachePolicy.GroupPolicy(packet);
            case Role -> policy = Configuration.cachePolicy.RolePolicy(packet);
            case Member -> policy = Configuration.cachePolicy.MemberPolicy(packet);
            case Ban -> policy = Configuration.cachePolicy.BanPolicy(packet);
            case Webhook -> policy = Configuration.cachePolicy.WebhookPolicy(packet);
            case Subscription -> policy = Configuration.cachePolicy.SubscriptionPolicy(packet);
            case User -> policy = Configuration.cachePolicy.UserPolicy(packet);
            default -> throw new IncompatibleClassChangeError();
        }
        // A policy with store unset (unless the action says Yes) or the action No ends the call
        // before any field is copied or any cache is touched.
        if (action == CacheAction.No || !policy.store && action != CacheAction.Yes) return;
        // The stored packet is built from scratch, so the caller's packet is only read; nothing in
        // it is added or removed here.
        final var toStore = new Packet();
        // A field is copied when it is in type.request, or when keep equals items.contains(field),
        // since the two negations cancel out. With keep true the items act as an allow list, and
        // with keep false as a deny list. Example: strings {id, title, content}, request {id},
        // keep false, items {content} gives id and title; with keep true and items {title} it
        // gives id and title again, but content would be copied only if listed. Request fields are
        // copied whatever the policy says.
        type.strings.stream().filter(x -> type.request.contains(x) || !policy.keep == !policy.items.contains(x))
                .forEach(x -> toStore.put(x, packet.getString(x, null)));
        // Types without numeric fields leave numbers null, and this guard skips them; numeric
        // values go through getLong rather than getString.
        if (type.numbers != null) {
            type.numbers.stream().filter(x -> type.request.contains(x) || !policy.keep == !policy.items.contains(x))
                    .forEach(x -> toStore.put(x, packet.getLong(x)));
        }
        // The keys of the custom map are filtered like the fields above; each value is computed
        // by the map's function from the source packet. A null map skips the block.
        if (type.custom != null) {
            // The filter tests the map key with the same request and keep rule as the string and
            // number fields.
            type.custom.entrySet().stream().filter(x -> type.request.contains(x.getKey()) || !policy.keep == !policy.items.contains(x.getKey()))
                    .forEach(x -> toStore.put(x.getKey(), x.getValue().apply(packet)));
        }
        // This switch lists the same eighteen types as the policy switch above, so every type that
        // got a policy has a target here. Each target receives only the filtered toStore packet,
        // never the original.
        switch (type) {
            case Announcement -> announcementCache.putAnnouncement(toStore);
            case AnnouncementComment -> announcementCommentCache.putComment(toStore);
            case CalendarEvent -> calendarEventCache.putEvent(toStore);
            case CalendarEventComment -> calendarEventCommentCache.putComment(toStore);
            case CalendarEventRSVP -> calendarEventRSVPCache.putRSVP(toStore);
            case Doc -> docCache.putDocument(toStore);
            case DocComment -> docCommentCache.putComment(toStore);
            case ForumTopic -> forumTopicCache.putForumTopic(toStore);
            case ForumTopicComment -> forumTopicCommentCache.putComment(toStore);
            case ListItem -> listItemCache.putListItem(toStore);
            case Server -> serverCache.putServer(toStore);
            case Group -> groupCache.putGroup(toStore);
            // The role cache takes a list, so the single role is wrapped in a one-element
            // immutable list.
            case Role -> roleCache.putRole(List.of(toStore));
            // Subscriptions are handed over as the one filtered packet, like the other
            // single-entity puts.
            case Subscription -> subscriptionCache.putSubscriptions(toStore);
            // The member's nested user goes to the user cache (a cached row laid over by an update
            // has none).
            case Member -> {
                memberCache.putMember(toStore);
                // The nested user is read from the original packet, not from toStore, so it is
                // cached even when the member policy filtered the "user" field out. The recursive
                // call uses the default Policy action, so the user's own policy decides, whatever
                // action the member was stored with. The recursion is only one level deep, because
                // the User branch makes no further call.
                if (packet.has("user")) cache(CacheType.User, packet.getPacket("user"));
            }
            // The banned user goes to the user cache too, where a cached ban reads it back.
            case Ban -> {
                banCache.putBan(toStore);
                // As with members, the user comes from the unfiltered packet and goes through the
                // User policy with the Policy action. A Yes that forced the ban into the cache
                // therefore does not force the user.
                if (packet.has("user")) cache(CacheType.User, packet.getPacket("user"));
            }
            case Webhook -> webhookCache.putWebhook(toStore);
            // The User branch only stores and does not recurse, which ends the nested calls made
            // from the Member and Ban branches.
            case User -> userCache.putUser(toStore);
        }
    }

    //region storage
    public static class AnnouncementStorage {
        public static Announcement getAnnouncement(Client client, String announcementId) {
            return announcementCache.getAnnouncement(client, announcementId);
        }
        public static List<Announcement> getAnnouncementFromChannel(Client client, String channelId, int limit, int offset) {
            return announcementCache.getAnnouncementFromChannel(client, channelId, limit, offset);
        }
        public static List<Announcement> getAnnouncementFromServer(Client client, String serverId, int limit, int offset) {
            return announcementCache.getAnnouncementFromServer(client, serverId, limit, offset);
        }
        public static void delete(String announcementId) {
            announcementCache.delete(announcementId);
        }
        public static void deleteByChannel(String channelId) {
            announcementCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            announcementCache.deleteByServer(serverId);
        }
    }
    /**
     * Announcement comments are looked up singly, per announcement or per channel, and are
     * bulk-deleted by announcement or by channel rather than by server.
     */
    public static class AnnouncementCommentStorage {
        public static AnnouncementComment getComment(Client client, String commentId) {
            return announcementCommentCache.getComment(client, commentId);
        }
        public static List<AnnouncementComment> getCommentFromAnnouncement(Client client, String announcementId, int limit, int offset) {
            return announcementCommentCache.getCommentFromAnnouncement(client, announcementId, limit, offset);
        }
        public static List<AnnouncementComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
            return announcementCommentCache.getCommentFromChannel(client, channelId, limit, offset);
        }
        public static void delete(String commentId) {
            announcementCommentCache.delete(commentId);
        }
        public static void deleteByAnnouncement(String announcementId) {
            announcementCommentCache.deleteByAnnouncement(announcementId);
        }
        public static void deleteByChannel(String channelId) {
            announcementCommentCache.deleteByChannel(channelId);
        }
    }
    /**
     * Calendar events mirror the announcement facade: single lookup, paged lists per channel or
     * server, and deletion by id, channel or server.
     */
    public static class CalendarEventStorage {
        public static CalendarEvent getEvent(Client client, String eventId) {
            return calendarEventCache.getEvent(client, eventId);
        }
        public static List<CalendarEvent> getEventFromChannel(Client client, String channelId, int limit, int offset) {
            return calendarEventCache.getEventFromChannel(client, channelId, limit, offset);
        }
        public static List<CalendarEvent> getEventFromServer(Client client, String serverId, int limit, int offset) {
            return calendarEventCache.getEventFromServer(client, serverId, limit, offset);
        }
        public static void delete(String eventId) {
            calendarEventCache.delete(eventId);
        }
        public static void deleteByChannel(String channelId) {
            calendarEventCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            calendarEventCache.deleteByServer(serverId);
        }
    }
    /**
     * Event comments are paged per event or per channel and bulk-deleted the same two ways.
     */
    public static class CalendarEventCommentStorage {
        public static CalendarEventComment getComment(Client client, String commentId) {
            return calendarEventCommentCache.getComment(client, commentId);
        }
        public static List<CalendarEventComment> getCommentFromEvent(Client client, String eventId, int limit, int offset) {
            return calendarEventCommentCache.getCommentFromEvent(client, eventId, limit, offset);
        }
        public static List<CalendarEventComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
            return calendarEventCommentCache.getCommentFromChannel(client, channelId, limit, offset);
        }
        public static void delete(String commentId) {
            calendarEventCommentCache.delete(commentId);
        }
        public static void deleteByEvent(String eventId) {
            calendarEventCommentCache.deleteByEvent(eventId);
        }
        public static void deleteByChannel(String channelId) {
            calendarEventCommentCache.deleteByChannel(channelId);
        }
    }
    /**
     * An RSVP has no id of its own here; it is addressed by the pair of event id and user id, both
     * when reading and when deleting a single entry. Lists are paged per event, channel or server,
     * and bulk deletes exist at all three levels.
     */
    public static class CalendarEventRSVPStorage {
        public static CalendarEventRSVP getRSVP(Client client, String eventId, String userId) {
            return calendarEventRSVPCache.getRSVP(client, eventId, userId);
        }
        public static List<CalendarEventRSVP> getEventRSVP(Client client, String eventId, int limit, int offset) {
            return calendarEventRSVPCache.getEventRSVP(client, eventId, limit, offset);
        }
        public static List<CalendarEventRSVP> getChannelEventRSVP(Client client, String channelId, int limit, int offset) {
            return calendarEventRSVPCache.getChannelEventRSVP(client, channelId, limit, offset);
        }
        public static List<CalendarEventRSVP> getServerEventsRSVP(Client client, String serverId, int limit, int offset) {
            return calendarEventRSVPCache.getServerEventsRSVP(client, serverId, limit, offset);
        }
        public static void delete(String eventId, String userId) {
            calendarEventRSVPCache.delete(eventId, userId);
        }
        public static void deleteByEvent(String eventId) {
            calendarEventRSVPCache.deleteByEvent(eventId);
        }
        public static void deleteByChannel(String channelId) {
            calendarEventRSVPCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            calendarEventRSVPCache.deleteByServer(serverId);
        }
    }
    /**
     * Documents follow the channel-and-server pattern: paged lists for either scope and bulk
     * deletes for either.
     */
    public static class DocStorage {
        public static Doc getDocument(Client client, String documentId) {
            return docCache.getDocument(client, documentId);
        }
        public static List<Doc> getDocumentFromChannel(Client client, String channelId, int limit, int offset) {
            return docCache.getDocumentFromChannel(client, channelId, limit, offset);
        }
        public static List<Doc> getDocumentFromServer(Client client, String serverId, int limit, int offset) {
            return docCache.getDocumentFromServer(client, serverId, limit, offset);
        }
        public static void delete(String documentId) {
            docCache.delete(documentId);
        }
        public static void deleteByChannel(String channelId) {
            docCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            docCache.deleteByServer(serverId);
        }
    }
    /**
     * Doc comments are paged per document or per channel and bulk-deleted by document or by
     * channel.
     */
    public static class DocCommentStorage {
        public static DocComment getComment(Client client, String commentId) {
            return docCommentCache.getComment(client, commentId);
        }
        public static List<DocComment> getCommentFromDoc(Client client, String docId, int limit, int offset) {
            return docCommentCache.getCommentFromDoc(client, docId, limit, offset);
        }
        public static List<DocComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
            return docCommentCache.getCommentFromChannel(client, channelId, limit, offset);
        }
        public static void delete(String commentId) {
            docCommentCache.delete(commentId);
        }
        public static void deleteByDoc(String docId) {
            docCommentCache.deleteByDoc(docId);
        }
        public static void deleteByChannel(String channelId) {
            docCommentCache.deleteByChannel(channelId);
        }
    }
    /**
     * Forum topics can be read, paged and deleted per channel or per server, like documents.
     */
    public static class ForumTopicStorage {
        public static ForumTopic getForumTopic(Client client, String forumTopicId) {
            return forumTopicCache.getForumTopic(client, forumTopicId);
        }
        public static List<ForumTopic> getForumTopicFromChannel(Client client, String channelId, int limit, int offset) {
            return forumTopicCache.getForumTopicFromChannel(client, channelId, limit, offset);
        }
        public static List<ForumTopic> getForumTopicFromServer(Client client, String serverId, int limit, int offset) {
            return forumTopicCache.getForumTopicFromServer(client, serverId, limit, offset);
        }
        public static void delete(String forumTopicId) {
            forumTopicCache.delete(forumTopicId);
        }
        public static void deleteByChannel(String channelId) {
            forumTopicCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            forumTopicCache.deleteByServer(serverId);
        }
    }
    /**
     * Unlike the other comment facades, bulk removal here is by forum topic or by server, while
     * the paged read is by forum topic or by channel.
     */
    public static class ForumTopicCommentStorage {
        public static ForumTopicComment getComment(Client client, String commentId) {
            return forumTopicCommentCache.getComment(client, commentId);
        }
        public static List<ForumTopicComment> getCommentFromForumTopic(Client client, String forumTopicId, int limit, int offset) {
            return forumTopicCommentCache.getCommentFromForumTopic(client, forumTopicId, limit, offset);
        }
        public static List<ForumTopicComment> getCommentFromChannel(Client client, String channelId, int limit, int offset) {
            return forumTopicCommentCache.getCommentFromChannel(client, channelId, limit, offset);
        }
        public static void delete(String commentId) {
            forumTopicCommentCache.delete(commentId);
        }
        public static void deleteByForumTopic(String forumTopicId) {
            forumTopicCommentCache.deleteByForumTopic(forumTopicId);
        }
        public static void deleteByServer(String serverId) {
            forumTopicCommentCache.deleteByServer(serverId);
        }
    }
    /**
     * List items are addressed by their own id and paged or bulk-deleted per channel or per
     * server.
     */
    public static class ListItemStorage {
        public static ListItem getListItem(Client client, String listitemId) {
            return listItemCache.getListItem(client, listitemId);
        }
        public static List<ListItem> getListItemFromChannel(Client client, String channelId, int limit, int offset) {
            return listItemCache.getListItemFromChannel(client, channelId, limit, offset);
        }
        public static List<ListItem> getListItemFromServer(Client client, String serverId, int limit, int offset) {
            return listItemCache.getListItemFromServer(client, serverId, limit, offset);
        }
        public static void delete(String listitemId) {
            listItemCache.delete(listitemId);
        }
        public static void deleteByChannel(String channelId) {
            listItemCache.deleteByChannel(channelId);
        }
        public static void deleteByServer(String serverId) {
            listItemCache.deleteByServer(serverId);
        }
    }
    /**
     * Servers are only fetched or deleted by id; this facade itself calls no other cache, so
     * removing a server's channels, members or roles goes through those facades' own delete
     * methods.
     */
    public static class ServerStorage {
        public static Server getServer(Client client, String id) {
            return serverCache.getServer(client, id);
        }
        public static void delete(String id) {
            serverCache.delete(id);
        }
    }
    /**
     * A member is addressed by server id plus user id. The AsPacket variants take no client and
     * return the raw stored packet. The two delete overloads remove either one member or every
     * member of a server.
     */
    public static class MemberStorage {
        public static Member getMember(Client client, String serverId, String userId) {
            return memberCache.getMember(client, serverId, userId);
        }
        public static Packet getMemberAsPacket(String serverId, String userId) {
            return memberCache.getMemberAsPacket(serverId, userId);
        }
        public static List<Member> getMembers(Client client, String serverId, int limit, int offset) {
            return memberCache.getMembers(client, serverId, limit, offset);
        }
        public static List<Packet> getMembersAsPacket(String serverId, int limit, int offset) {
            return memberCache.getMembersAsPacket(serverId, limit, offset);
        }
        public static void delete(String serverId, String userId) {
            memberCache.delete(serverId, userId);
        }
        public static void delete(String serverId) {
            memberCache.delete(serverId);
        }
    }
    /**
     * Groups are fetched singly by id or as the unpaged list of a server; bulk removal is by
     * server.
     */
    public static class GroupStorage {
        public static Group getGroup(Client client, String id) {
            return groupCache.getGroup(client, id);
        }
        public static List<Group> getGroups(Client client, String serverId) {
            return groupCache.getGroups(client, serverId);
        }
        public static void delete(String id) {
            groupCache.delete(id);
        }
        public static void deleteByServer(String serverId) {
            groupCache.deleteByServer(serverId);
        }
    }
    /**
     * The getRole overloads differ in result: with a role id they return one role, and with only a
     * server id they return all of that server's roles. The delete overloads split the same way.
     */
    public static class RoleStorage {
        public static Role getRole(Client client, String serverId, String roleId) {
            return roleCache.getRole(client, serverId, roleId);
        }
        public static List<Role> getRole(Client client, String serverId) {
            return roleCache.getRole(client, serverId);
        }
        public static void delete(String serverId, String roleId) {
            roleCache.delete(serverId, roleId);
        }
        public static void delete(String serverId) {
            roleCache.delete(serverId);
        }
    }
    /**
     * Bans are keyed by server id and user id, and the paged overloads list a whole server. Unlike
     * the member facade, the packet variants here still require the client.
     */
    public static class BanStorage {
        public static MemberBan getBan(Client client, String serverId, String userId) {
            return banCache.getBan(client, serverId, userId);
        }
        public static Packet getBanAsPacket(Client client, String serverId, String userId) {
            return banCache.getBanAsPacket(client, serverId, userId);
        }
        public static List<MemberBan> getBan(Client client, String serverId, int limit, int offset) {
            return banCache.getBan(client, serverId, limit, offset);
        }
        public static List<Packet> getBanAsPacket(Client client, String serverId, int limit, int offset) {
            return banCache.getBanAsPacket(client, serverId, limit, offset);
        }
        public static void delete(String serverId, String userId) {
            banCache.delete(serverId, userId);
        }
        public static void delete(String serverId) {
            banCache.delete(serverId);
        }
    }
    /**
     * Webhooks are fetched by their own id or listed per server without paging; bulk deletion is
     * by server.
     */
    public static class WebhookStorage {
        public static Webhook getWebhook(Client client, String id) {
            return webhookCache.getWebhook(client, id);
        }
        public static List<Webhook> getWebhooks(Client client, String serverId) {
            return webhookCache.getWebhooks(client, serverId);
        }
        public static void delete(String id) {
            webhookCache.delete(id);
        }
        public static void deleteByServer(String serverId) {
            webhookCache.deleteByServer(serverId);
        }
    }
    /**
     * Subscriptions are addressed by server id plus tier, so each tier of a server is a separate
     * entry; the one-argument delete removes every tier of that server.
     */
    public static class SubscriptionStorage {
        public static ServerSubscriptionTier getSubscription(Client client, String serverId, SubscriptionTier tier) {
            return subscriptionCache.getSubscription(client, serverId, tier);
        }
        public static List<ServerSubscriptionTier> getSubscriptions(Client client, String serverId) {
            return subscriptionCache.getSubscriptions(client, serverId);
        }
        public static void delete(String serverId, SubscriptionTier tier) {
            subscriptionCache.delete(serverId, tier);
        }
        public static void delete(String serverId) {
            subscriptionCache.delete(serverId);
        }
    }
    /**
     * User lookups take no client and no server id, matching a cache keyed only by user id.
     * Deleting a user here does not touch the member or ban entries that fed it.
     */
    public static class UserStorage {
        public static User getUser(String userId) {
            return userCache.getUser(userId);
        }
        public static Packet getUserAsPacket(String userId) {
            return userCache.getUserAsPacket(userId);
        }
        public static void delete(String userId) {
            userCache.delete(userId);
        }
    }
    //endregion
}
