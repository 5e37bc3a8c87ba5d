// Part of the stand-in for the Cytetec platform (see StandIn): the routes of the content channels
// (forum topics, list items, docs, calendar events, announcements) and their reactions.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContentRoutes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** What a create (parent = the channel or the parent row) or an update (parent = null) sets beyond the copied fields. */
    private interface Hook {
        void apply(StandIn.Request r, JSONObject row, JSONObject parent);
    }

    /**
     * A kind of content: rows in table key + "s", sent under key (lists under key + "s"), events
     * named after it. A comment kind has a parent and lives under its path.
     */
    private record Kind(String key, String segment, boolean numeric, Kind parent, List<String> fields, Hook hook) {
        String path() {
            return (parent == null ? "channels/([^/]+)" : parent.path() + "/([^/]+)") + "/" + segment;
        }

        String event() {
            return Character.toUpperCase(key.charAt(0)) + key.substring(1);
        }
    }

    private static final Kind TOPIC = new Kind("forumTopic", "topics", true, null, List.of("title", "content"), (r, row, parent) -> {
        if (parent != null) row.put("isPinned", false).put("isLocked", false);
    });
    private static final Kind ITEM = new Kind("listItem", "items", false, null, List.of("message"), (r, row, parent) -> {
        // An empty note is no note; an update without one keeps the note there is
        JSONObject note = r.body.optJSONObject("note");
        if (note == null || note.optString("content").isBlank()) return;
        JSONObject old = row.optJSONObject("note");
        row.put("note", old == null ? new JSONObject().put("content", note.getString("content")).put("createdAt", StandIn.now()).put("createdBy", r.user.getString("id"))
                : old.put("content", note.getString("content")).put("updatedAt", StandIn.now()).put("updatedBy", r.user.getString("id")));
    });
    private static final Kind DOC = new Kind("doc", "docs", true, null, List.of("title", "content"), (r, row, parent) -> { });
    private static final Kind EVENT = new Kind("calendarEvent", "events", true, null,
            List.of("name", "description", "location", "url", "color", "rsvpLimit", "duration", "isPrivate", "rsvpDisabled", "autofillWaitlist", "roleIds"), (r, row, parent) -> {
        // Every event is made the first of a series of its own, which a series update can repeat
        if (parent != null) row.put("seriesId", StandIn.uuid()).put("repeats", false).put("isAllDay", false).put("rsvpDisabled", false)
                .put("roleIds", new JSONArray()).put("autofillWaitlist", false).put("isPrivate", row.optBoolean("isPrivate"));
        if (r.body.has("startsAt")) row.put("startsAt", TIME.format(Instant.parse(r.body.getString("startsAt"))));
    });
    private static final Kind ANNOUNCEMENT = new Kind("announcement", "announcements", false, null, List.of("title", "content"), (r, row, parent) -> { });
    private static final Kind TOPIC_COMMENT = new Kind("forumTopicComment", "comments", true, TOPIC, List.of("content"), (r, row, parent) -> {
        if (parent != null && parent.getBoolean("isLocked")) throw StandIn.fail(403, "ForbiddenError", "This topic is locked");
        if (parent != null) parent.put("bumpedAt", StandIn.now());
    });
    private static final Kind DOC_COMMENT = new Kind("docComment", "comments", true, DOC, List.of("content"), (r, row, parent) -> { });
    private static final Kind EVENT_COMMENT = new Kind("calendarEventComment", "comments", true, EVENT, List.of("content"), (r, row, parent) -> { });
    private static final Kind ANNOUNCEMENT_COMMENT = new Kind("announcementComment", "comments", true, ANNOUNCEMENT, List.of("content"), (r, row, parent) -> { });

    private ContentRoutes() { }

    static void register(StandIn p) {
        for (Kind k : List.of(TOPIC, ITEM, DOC, EVENT, ANNOUNCEMENT, TOPIC_COMMENT, EVENT_COMMENT, ANNOUNCEMENT_COMMENT)) crud(p, k);
        seedDocComment(p);
        // Pin and lock: PUT sets, DELETE clears
        for (String flag : List.of("pin", "lock")) {
            for (String method : List.of("PUT", "DELETE")) {
                p.route(method, TOPIC.path() + "/([^/]+)/" + flag, r -> {
                    JSONObject topic = find(p, TOPIC, r.param(0), r.params.subList(1, 2));
                    topic.put(flag.equals("pin") ? "isPinned" : "isLocked", method.equals("PUT"));
                    String done = flag.equals("pin") ? "Pinned" : "Locked";
                    emit(p, TOPIC, method.equals("PUT") ? done : "Un" + done.toLowerCase(), topic);
                    return null;
                });
            }
        }
        // Complete: POST sets, DELETE clears
        for (String method : List.of("POST", "DELETE")) {
            p.route(method, ITEM.path() + "/([^/]+)/complete", r -> {
                JSONObject item = find(p, ITEM, r.param(0), r.params.subList(1, 2));
                if (method.equals("POST")) item.put("completedAt", StandIn.now()).put("completedBy", r.user.getString("id"));
                else {
                    item.remove("completedAt");
                    item.remove("completedBy");
                }
                emit(p, ITEM, method.equals("POST") ? "Completed" : "Uncompleted", item);
                return null;
            });
        }
        series(p);
        rsvps(p);
        // Reactions on every kind but messages (MessageRoutes): PUT adds, DELETE removes
        for (String method : List.of("PUT", "DELETE")) {
            p.route(method, "channels/([^/]+)/(topics|docs|events|announcements)/([^/]+)(/comments/[^/]+|)/emotes/([0-9]+)", r -> {
                Kind k = List.of(TOPIC, DOC, EVENT, ANNOUNCEMENT, TOPIC_COMMENT, DOC_COMMENT, EVENT_COMMENT, ANNOUNCEMENT_COMMENT).stream()
                        .filter(x -> (x.parent == null ? x : x.parent).segment.equals(r.param(1)) && (x.parent == null) == r.param(3).isEmpty()).findFirst().orElseThrow();
                List<String> ids = r.param(3).isEmpty() ? List.of(r.param(2)) : List.of(r.param(2), r.param(3).substring("/comments/".length()));
                JSONObject row = find(p, k, r.param(0), ids);
                String key = r.param(0) + "/" + String.join("/", ids) + "/" + k.key + "/" + r.param(4) + "/" + r.user.getString("id");
                JSONObject reaction = new JSONObject().put("channelId", r.param(0)).put("createdBy", r.user.getString("id")).put(k.key + "Id", row.get("id"))
                        .put("emote", new JSONObject().put("id", Integer.parseInt(r.param(4))).put("name", "emote" + r.param(4)).put("url", p.api().replace("/api/v1/", "/emotes/") + r.param(4) + ".webp"));
                if (k.parent != null) reaction.put(k.parent.key + "Id", row.get(k.parent.key + "Id"));
                if (method.equals("PUT")) p.table("reactions").put(key, reaction);
                else if (p.table("reactions").remove(key) == null) throw StandIn.fail(404, "NotFoundError", "Reaction not found");
                p.emit(k.event() + "Reaction" + (method.equals("PUT") ? "Created" : "Deleted"), row.getString("serverId"), new JSONObject().put("reaction", reaction));
                return null;
            });
        }
    }

    /** Create, get, list, update and delete of a kind, each with its event. */
    private static void crud(StandIn p, Kind k) {
        int depth = k.parent == null ? 1 : 2;
        p.route("POST", k.path(), r -> {
            JSONObject parent = k.parent == null ? channel(p, r.param(0)) : find(p, k.parent, r.param(0), r.params.subList(1, 2));
            JSONObject row = new JSONObject().put("id", k.numeric ? (Object) Integer.valueOf(p.number()) : StandIn.uuid())
                    .put("serverId", parent.getString("serverId")).put("channelId", r.param(0))
                    .put("createdAt", StandIn.now()).put("createdBy", r.user.getString("id"));
            if (k.parent != null) row.put(k.parent.key + "Id", parent.get("id"));
            set(k, r, row, parent);
            p.table(k.key + "s").put(String.valueOf(row.get("id")), row);
            return emit(p, k, "Created", row);
        });
        p.route("GET", k.path() + "/([^/]+)", r -> new JSONObject().put(k.key, find(p, k, r.param(0), r.params.subList(1, depth + 1))));
        p.route("GET", k.path(), r -> {
            if (k.parent == null) channel(p, r.param(0));
            else find(p, k.parent, r.param(0), r.params.subList(1, 2));
            // Calendar events by their start, earliest first; the rest newest first
            String time = k == EVENT ? "startsAt" : "createdAt";
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : p.table(k.key + "s").values()) {
                Instant at = Instant.parse(row.getString(time));
                if (row.getString("channelId").equals(r.param(0)) && (k.parent == null || String.valueOf(row.get(k.parent.key + "Id")).equals(r.param(1)))
                        && (!r.query.containsKey("before") || at.isBefore(Instant.parse(r.query.get("before"))))
                        && (!r.query.containsKey("after") || !at.isBefore(Instant.parse(r.query.get("after"))))) rows.add(0, row);
            }
            if (k == EVENT) rows.sort(Comparator.comparing(row -> Instant.parse(row.getString(time))));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "100"));
            return new JSONObject().put(k.key + "s", StandIn.array(rows.subList(0, Math.min(limit, rows.size()))));
        });
        p.route(k == DOC ? "PUT" : "PATCH", k.path() + "/([^/]+)", r -> {
            JSONObject row = find(p, k, r.param(0), r.params.subList(1, depth + 1));
            set(k, r, row, null);
            row.put("updatedAt", StandIn.now()).put("updatedBy", r.user.getString("id"));
            return emit(p, k, "Updated", row);
        });
        p.route("DELETE", k.path() + "/([^/]+)", r -> {
            delete(p, k, find(p, k, r.param(0), r.params.subList(1, depth + 1)));
            return null;
        });
    }

    /**
     * The series of a calendar event: PATCH changes every event of the series from the one given
     * in the body (else from the first) and, with repeatInfo, replaces the later events by the
     * rule's ("on" weekdays are not followed); DELETE deletes them.
     */
    private static void series(StandIn p) {
        p.route("PATCH", "channels/([^/]+)/event_series/([^/]+)", r -> {
            List<JSONObject> series = series(p, r);
            JSONObject info = r.body.optJSONObject("repeatInfo");
            while (info != null && series.size() > 1) delete(p, EVENT, series.remove(1));
            Instant first = Instant.parse(series.get(0).getString("startsAt"));
            Duration shift = r.body.has("startsAt") ? Duration.between(first, Instant.parse(r.body.getString("startsAt"))) : Duration.ZERO;
            for (JSONObject event : series) {
                String startsAt = event.getString("startsAt");
                set(EVENT, r, event, null);
                event.put("startsAt", TIME.format(Instant.parse(startsAt).plus(shift))).put("repeats", event.getBoolean("repeats") || info != null);
                emit(p, EVENT, "Updated", event);
            }
            if (info == null) return null;
            JSONObject every = info.optJSONObject("every");
            ChronoUnit unit = ChronoUnit.valueOf((every == null ? info.getString("type").substring("every".length()) : every.getString("interval")).toUpperCase() + "S");
            Instant end = info.has("endDate") ? Instant.parse(info.getString("endDate")) : null;
            ZonedDateTime start = first.plus(shift).atZone(ZoneOffset.UTC);
            for (int n = 1; n < info.optInt("endsAfterOccurrences", end == null ? 10 : 100); n++) {
                Instant next = start.plus((long) n * (every == null ? 1 : every.getInt("count")), unit).toInstant();
                if (end != null && next.isAfter(end)) break;
                JSONObject event = new JSONObject(series.get(0).toString()).put("id", Integer.valueOf(p.number())).put("startsAt", TIME.format(next)).put("createdAt", StandIn.now());
                p.table("calendarEvents").put(String.valueOf(event.get("id")), event);
                emit(p, EVENT, "Created", event);
            }
            return null;
        });
        p.route("DELETE", "channels/([^/]+)/event_series/([^/]+)", r -> {
            for (JSONObject event : series(p, r)) delete(p, EVENT, event);
            return null;
        });
    }

    /** The events of the series in the path from the one given in the body on, by their start; a 404 for none. */
    private static List<JSONObject> series(StandIn p, StandIn.Request r) {
        channel(p, r.param(0));
        List<JSONObject> series = new ArrayList<>(p.table("calendarEvents").values().stream()
                .filter(e -> e.getString("channelId").equals(r.param(0)) && r.param(1).equals(e.optString("seriesId")))
                .sorted(Comparator.comparing(e -> Instant.parse(e.getString("startsAt")))).toList());
        if (r.body.has("calendarEventId")) {
            JSONObject from = find(p, EVENT, r.param(0), List.of(String.valueOf(r.body.get("calendarEventId"))));
            series.removeIf(e -> Instant.parse(e.getString("startsAt")).isBefore(Instant.parse(from.getString("startsAt"))));
        }
        if (series.isEmpty()) throw StandIn.fail(404, "NotFoundError", "Not found: event series " + r.param(1));
        return series;
    }

    /** RSVPs, one per event and user, in table calendarEventRsvps by "eventId/userId". */
    private static void rsvps(StandIn p) {
        String path = EVENT.path() + "/([^/]+)/rsvps";
        p.route("PUT", path + "/([^/]+)", r -> {
            JSONObject event = find(p, EVENT, r.param(0), r.params.subList(1, 2));
            p.find("users", r.param(2));
            JSONObject rsvp = p.table("calendarEventRsvps").get(r.param(1) + "/" + r.param(2));
            if (rsvp == null) rsvp = new JSONObject().put("calendarEventId", event.get("id")).put("serverId", event.getString("serverId")).put("channelId", r.param(0))
                    .put("userId", r.param(2)).put("createdBy", r.user.getString("id")).put("createdAt", StandIn.now());
            else rsvp.put("updatedBy", r.user.getString("id")).put("updatedAt", StandIn.now());
            p.table("calendarEventRsvps").put(r.param(1) + "/" + r.param(2), rsvp.put("status", r.body.getString("status")));
            p.emit("CalendarEventRsvpUpdated", rsvp.getString("serverId"), new JSONObject().put("calendarEventRsvp", new JSONObject(rsvp.toString())));
            return new JSONObject().put("calendarEventRsvp", rsvp);
        });
        p.route("GET", path + "/([^/]+)", r -> {
            find(p, EVENT, r.param(0), r.params.subList(1, 2));
            return new JSONObject().put("calendarEventRsvp", p.find("calendarEventRsvps", r.param(1) + "/" + r.param(2)));
        });
        p.route("GET", path, r -> {
            find(p, EVENT, r.param(0), r.params.subList(1, 2));
            return new JSONObject().put("calendarEventRsvps", StandIn.array(p.table("calendarEventRsvps").values().stream()
                    .filter(x -> String.valueOf(x.get("calendarEventId")).equals(r.param(1))).toList()));
        });
        p.route("DELETE", path + "/([^/]+)", r -> {
            find(p, EVENT, r.param(0), r.params.subList(1, 2));
            JSONObject rsvp = p.find("calendarEventRsvps", r.param(1) + "/" + r.param(2));
            p.table("calendarEventRsvps").remove(r.param(1) + "/" + r.param(2));
            p.emit("CalendarEventRsvpDeleted", rsvp.getString("serverId"), new JSONObject().put("calendarEventRsvp", rsvp));
            return null;
        });
    }

    /** No request of the library creates a doc comment, so the docs channel starts with doc 1 and its comment 1. */
    private static void seedDocComment(StandIn p) {
        JSONObject channel = p.table("channels").values().stream().filter(c -> c.getString("type").equals("docs")).findFirst().orElseThrow();
        String owner = p.find("servers", channel.getString("serverId")).getString("ownerId");
        JSONObject doc = new JSONObject().put("id", 1).put("serverId", channel.getString("serverId")).put("channelId", channel.getString("id"))
                .put("title", "Welcome").put("content", "Read me").put("createdAt", StandIn.now()).put("createdBy", owner);
        p.table("docs").put("1", doc);
        JSONObject comment = new JSONObject(doc.toString()).put("docId", 1).put("content", "Read").put("updatedAt", StandIn.now());
        comment.remove("title");
        p.table("docComments").put("1", comment);
    }

    /** A channel, or a 404 "Channel not found". */
    private static JSONObject channel(StandIn p, String channelId) {
        JSONObject channel = p.table("channels").get(channelId);
        if (channel == null) throw StandIn.fail(404, "NotFoundError", "Channel not found");
        return channel;
    }

    /** The row of the kind by the last id, under the parent of the id before it, in the channel; or a 404. */
    private static JSONObject find(StandIn p, Kind k, String channelId, List<String> ids) {
        if (k.parent == null) channel(p, channelId);
        else find(p, k.parent, channelId, ids.subList(0, ids.size() - 1));
        String id = ids.get(ids.size() - 1);
        JSONObject row = p.table(k.key + "s").get(id);
        if (row == null || !row.getString("channelId").equals(channelId) || k.parent != null && !String.valueOf(row.get(k.parent.key + "Id")).equals(ids.get(0)))
            throw StandIn.fail(404, "NotFoundError", "Not found: " + k.key + " " + id);
        return row;
    }

    /** Copies the kind's fields the body has, then applies its hook. */
    private static void set(Kind k, StandIn.Request r, JSONObject row, JSONObject parent) {
        for (String field : k.fields) {
            if (r.body.has(field)) row.put(field, r.body.get(field));
        }
        k.hook.apply(r, row, parent);
    }

    /** Removes the row with its comments and RSVPs, and sends the event. */
    private static void delete(StandIn p, Kind k, JSONObject row) {
        p.table(k.key + "s").remove(String.valueOf(row.get("id")));
        for (String child : List.of("Comments", "Rsvps")) {
            p.table(k.key + child).values().removeIf(c -> String.valueOf(c.opt(k.key + "Id")).equals(String.valueOf(row.get("id"))));
        }
        emit(p, k, "Deleted", row);
    }

    /** Sends the event {key: row} named after the kind and returns the same as the reply. */
    private static JSONObject emit(StandIn p, Kind k, String what, JSONObject row) {
        p.emit(k.event() + what, row.getString("serverId"), new JSONObject().put(k.key, new JSONObject(row.toString())));
        return new JSONObject().put(k.key, row);
    }
}
