/*
 * Describes each cached object type as column lists: the fields used to request it, the columns
 * read as strings, the columns read as numbers, extractors that derive extra string columns from
 * the packet, and the key columns that identify a row. Four constructor overloads fill in
 * whichever lists a constant omits, with no numeric columns and an empty extractor map. The
 * mention() helper supplies the shared extractor that flattens a "mentions" packet to a string.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.object.Mention;

import java.util.HashMap;
import java.util.List;
import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * Enumeration of all cached types and their read fields.
 */
public enum CacheType {

    /**
     * "mentions" is not in strings because its value is derived: the whole mentions packet is
     * flattened by mention().
     */
    Announcement(
            List.of("id", "serverId", "channelId"), 
            List.of("id", "serverId", "channelId", "title", "content", "createdAt", "createdBy"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    AnnouncementComment(
            List.of("id", "announcementId", "channelId"), 
            List.of("id", "announcementId", "channelId", "content", "createdAt", "createdBy", "updatedAt"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    /**
     * rsvpLimit and duration are the numeric columns, so this constant uses the overload that
     * takes both numbers and custom.
     */
    CalendarEvent(
            List.of("id", "channelId", "serverId"), 
            List.of("id", "channelId", "serverId", "name", "description", "location", "url", "color", "repeats", "seriesId", "roleIds", "rsvpDisabled", "isAllDay", "autofillWaitlist", "startsAt", "isPrivate", "createdAt", "createdBy"), 
            List.of("rsvpLimit", "duration"),
            new HashMap<>() {{
                put("mentions", mention());
                // Values from the nested "cancellation" packet are flattened into dotted column
                // names; an event with no cancellation leaves them empty (null).
                put("cancellation.description", x -> x.has("cancellation") ? x.getPacket("cancellation").getString("description", null) : null);
                put("cancellation.createdBy", x -> x.has("cancellation") ? x.getPacket("cancellation").getString("createdBy", null) : null);
            }},
            "id"
    ),

    CalendarEventComment(
            List.of("id", "calendarEventId", "channelId"), 
            List.of("id", "calendarEventId", "channelId", "content", "createdAt", "createdBy", "updatedAt"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    /**
     * RSVPs have no id of their own; the key pairs calendarEventId with userId, so one user has
     * one row per event.
     */
    CalendarEventRSVP(
            List.of("calendarEventId", "channelId", "serverId", "userId", "status"), 
            List.of("calendarEventId", "channelId", "serverId", "userId", "status", "createdAt", "createdBy", "updatedAt", "updatedBy"), 
            "calendarEventId",
            "userId"
    ),

    Doc(
            List.of("id", "channelId", "serverId"), 
            List.of("id", "channelId", "serverId", "title", "content", "createdAt", "createdBy", "updatedAt", "updatedBy"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    DocComment(
            List.of("id", "docId", "channelId"), 
            List.of("id", "docId", "channelId", "content", "createdAt", "createdBy", "updatedAt"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    ForumTopic(
            List.of("id", "channelId", "serverId"), 
            List.of("id", "channelId", "serverId", "title", "content", "createdAt", "createdBy", "updatedAt", "bumpedAt", "isPinned", "isLocked"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    ForumTopicComment(
            List.of("id", "forumTopicId", "channelId"), 
            List.of("id", "forumTopicId", "channelId", "serverId", "content", "createdAt", "createdBy", "updatedAt"), 
            new HashMap<>() {{
                put("mentions", mention());
            }},
            "id"
    ),

    ListItem(
            List.of("id", "channelId", "serverId"), 
            List.of("id", "channelId", "serverId", "message", "parentListItemId", "createdAt", "createdBy", "updatedAt", "updatedBy", "completedAt", "completedBy"), 
            new HashMap<>() {{
                put("mentions", mention());
                // A list item with no "note" leaves every note column empty (null), so the
                // nested packet is only read when present.
                put("note.content", x -> x.has("note") ? x.getPacket("note").getString("content") : null);
                put("note.createdAt", x -> x.has("note") ? x.getPacket("note").getString("createdAt") : null);
                put("note.createdBy", x -> x.has("note") ? x.getPacket("note").getString("createdBy") : null);
                put("note.updatedAt", x -> x.has("note") ? x.getPacket("note").getString("updatedAt", null) : null);
                put("note.updatedBy", x -> x.has("note") ? x.getPacket("note").getString("updatedBy", null) : null);
                // The note's mentions are reached through the two-key getPacket path and flattened
                // by Mention.toString, the same as top-level mentions.
                put("note.mentions", x -> x.has("note") ? Mention.toString(x.getPacket("note", "mentions")) : null);
            }},
            "id"
    ),

    /**
     * A server needs only its id to be requested and keyed.
     */
    Server(
            List.of("id"), 
            List.of("id", "name", "type", "url", "about", "avatar", "banner", "ownerId", "timezone", "isVerified", "defaultChannelId", "createdAt"), 
            "id"
    ),

    /**
     * priority is the only numeric column for roles.
     */
    Role(
            List.of("id", "serverId"), 
            List.of("id", "serverId", "name", "isDisplayedSeparately", "isSelfAssignable", "isMentionable", "permissions", "colors", "icon", "isBase", "botUserId", "createdAt", "updatedAt"), 
            List.of("priority"), 
            "id"
    ),

    /**
     * Because the key is the id and serverId pair, the same user id can have one row per server.
     */
    Member(
            List.of("id", "serverId"), 
            List.of("serverId", "roleIds", "nickname", "joinedAt", "isOwner"), 
            new HashMap<>() {{
                // The id column (the user id) is not a top-level field of a member packet. It is
                // taken from the nested "user" packet's id; a cached row has it at the top level.
                put("id", x -> x.has("user") ? x.getPacket("user").getString("id") : x.getString("id"));
            }}, 
            "id",
            "serverId"
    ),

    Group(
            List.of("id", "serverId"), 
            List.of("id", "serverId", "name", "description", "avatar", "isHome", "isPublic", "emoteId", "createdAt", "createdBy", "updatedAt", "updatedBy", "archivedAt", "archivedBy"), 
            "id"
    ),

    /**
     * Unlike Member, there is no fallback to a top-level id; the value is always read through
     * getPacket("user").
     */
    Ban(
            List.of("id", "serverId"), 
            List.of("serverId", "reason", "createdBy", "createdAt"), 
            new HashMap<>() {{
                // The id column is the banned user's id, from the nested "user" packet.
                put("id", x -> x.getPacket("user").getString("id"));
            }},
            "id", "serverId"
    ),

    Webhook(
            List.of("id", "channelId", "serverId"), 
            List.of("id", "channelId", "serverId", "name", "avatar", "createdAt", "createdBy", "token"), 
            "id"
    ),

    /**
     * Keyed by the tier and serverId pair. cost is the only numeric column.
     */
    Subscription(
            List.of("tier", "serverId"), 
            List.of("tier", "serverId", "description", "roleId", "createdAt"), 
            List.of("cost"), 
            "tier",
            "serverId"
    ),

    /**
     * Global type with no server scope: the id is both the request field and the key.
     */
    User(
            List.of("id"),
            List.of("id", "name", "avatar", "banner", "createdAt", "type"),
            "id"
    );

    /**
     * In every constant each request field is also a string column, except the id of Member and
     * Ban, which comes from custom instead.
     */
    public final List<String> request;
    public final List<String> strings;
    /**
     * Empty unless given; only CalendarEvent, Role and Subscription set numeric columns.
     */
    public final List<String> numbers;
    /**
     * Keys are column names, possibly dotted such as "note.content"; each function takes the raw
     * packet and returns that column's string, or null where the source is absent.
     */
    public final HashMap<String, Function<Packet, String>> custom;
    /**
     * Built from the varargs, so a single key gives a one-element list, such as ["id"] for Server,
     * and composite keys keep their order, such as ["calendarEventId", "userId"] for RSVPs.
     */
    public final List<String> unique;

    /**
     * Used when a type has neither numeric nor derived columns; each such constant still gets its
     * own empty map.
     */
    CacheType(List<String> request, List<String> strings, String... unique) {
        this.request = request;
        this.strings = strings;
        this.numbers = List.of();
        this.custom = new HashMap<>();
        this.unique = List.of(unique);
    }

    CacheType(List<String> request, List<String> strings, List<String> numbers, String... unique) {
        this.request = request;
        this.strings = strings;
        this.numbers = numbers;
        this.custom = new HashMap<>();
        this.unique = List.of(unique);
    }

    /**
     * Used by types with derived columns but no numeric ones, such as Member and Ban, whose id
     * comes from custom.
     */
    CacheType(List<String> request, List<String> strings, HashMap<String, Function<Packet, String>> custom, String... unique) {
        this.request = request;
        this.strings = strings;
        this.numbers = List.of();
        this.custom = custom;
        this.unique = List.of(unique);
    }

    /**
     * Only CalendarEvent passes all four lists.
     */
    CacheType(List<String> request, List<String> strings, List<String> numbers, HashMap<String, Function<Packet, String>> custom, String... unique) {
        this.request = request;
        this.strings = strings;
        this.numbers = numbers;
        this.custom = custom;
        this.unique = List.of(unique);
    }

    /**
     * Each call builds a new lambda that reads the "mentions" sub-packet and hands it to
     * Mention.toString; every top-level "mentions" entry uses it.
     */
    private static Function<Packet, String> mention() {
        return x -> Mention.toString(x.getPacket("mentions"));
    }
}
