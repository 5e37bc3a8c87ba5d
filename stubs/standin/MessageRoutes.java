// Part of the stand-in for the Cytetec platform (see StandIn): the routes of chat messages and their
// reactions, and the control routes of this area (an outage, an event of any type).
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

final class MessageRoutes {

    private MessageRoutes() { }

    static void register(StandIn p) {
        // The next "count" API requests answer "status" (with Retry-After when given)
        p.route("POST", "/control/outage", r -> {
            p.table("outage").put("next", r.body);
            return null;
        });
        p.filter(r -> {
            JSONObject outage = p.table("outage").get("next");
            if (outage == null || outage.getInt("count") <= 0) return null;
            outage.put("count", outage.getInt("count") - 1);
            StandIn.Fail fail = StandIn.fail(outage.getInt("status"), "InternalServerError", "Outage");
            throw outage.has("retryAfter") ? fail.header("Retry-After", outage.get("retryAfter").toString()) : fail;
        });
        // An event of any type, with the body as its data: what no request of the library causes
        p.route("POST", "/control/events/([^/]+)", r -> {
            p.emit(r.param(0), r.body.optString("serverId", null), r.body);
            return null;
        });
        p.route("POST", "channels/([^/]+)/messages", r -> {
            JSONObject channel = channel(p, r.param(0));
            p.require(r.user, channel.getString("serverId"), "CanCreateChats");
            JSONObject message = new JSONObject().put("id", StandIn.uuid()).put("type", "default")
                    .put("serverId", channel.getString("serverId")).put("channelId", channel.getString("id"))
                    .put("hiddenLinkPreviewUrls", new JSONArray()).put("replyMessageIds", r.body.optJSONArray("replyMessageIds", new JSONArray()))
                    .put("isPrivate", r.body.optBoolean("isPrivate")).put("isSilent", r.body.optBoolean("isSilent"))
                    .put("isPinned", false).put("createdAt", StandIn.now()).put("createdBy", r.user.getString("id"));
            for (Object id : message.getJSONArray("replyMessageIds")) {
                if (!p.table("messages").containsKey(id.toString())) throw StandIn.fail(400, "BadRequestError", "invalid replyId");
            }
            write(p, message, r.body);
            p.table("messages").put(message.getString("id"), message);
            p.emit("ChatMessageCreated", channel.getString("serverId"), new JSONObject().put("message", new JSONObject(message.toString())));
            return new JSONObject().put("message", message);
        });
        p.route("GET", "channels/([^/]+)/messages", r -> {
            channel(p, r.param(0));
            List<JSONObject> messages = new ArrayList<>();
            for (JSONObject m : p.table("messages").values()) {
                Instant at = Instant.parse(m.getString("createdAt"));
                if (m.getString("channelId").equals(r.param(0)) && (!m.getBoolean("isPrivate") || "true".equals(r.query.get("includePrivate")))
                        && (!r.query.containsKey("after") || !at.isBefore(Instant.parse(r.query.get("after"))))
                        && (!r.query.containsKey("before") || at.isBefore(Instant.parse(r.query.get("before"))))) messages.add(m);
            }
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "50"));
            return new JSONObject().put("messages", StandIn.array(messages.subList(Math.max(0, messages.size() - limit), messages.size())));
        });
        p.route("GET", "channels/([^/]+)/messages/([^/]+)", r -> new JSONObject().put("message", message(p, r.param(0), r.param(1))));
        // Only the author edits a message
        p.route("PUT", "channels/([^/]+)/messages/([^/]+)", r -> {
            JSONObject message = message(p, r.param(0), r.param(1));
            if (!message.getString("createdBy").equals(r.user.getString("id"))) throw StandIn.fail(403, "ForbiddenError", "Only the author edits a message");
            write(p, message, r.body);
            message.put("updatedAt", StandIn.now());
            p.emit("ChatMessageUpdated", message.getString("serverId"), new JSONObject().put("message", new JSONObject(message.toString())));
            return new JSONObject().put("message", message);
        });
        // The author deletes a message, others need CanManageChats
        p.route("DELETE", "channels/([^/]+)/messages/([^/]+)", r -> {
            JSONObject message = message(p, r.param(0), r.param(1));
            if (!message.getString("createdBy").equals(r.user.getString("id"))) p.require(r.user, message.getString("serverId"), "CanManageChats");
            p.table("messages").remove(message.getString("id"));
            p.emit("ChatMessageDeleted", message.getString("serverId"), new JSONObject().put("message", new JSONObject().put("id", message.getString("id"))
                    .put("serverId", message.getString("serverId")).put("channelId", message.getString("channelId"))
                    .put("isPrivate", message.getBoolean("isPrivate")).put("deletedAt", StandIn.now())));
            return null;
        });
        p.route("POST", "channels/([^/]+)/messages/([^/]+)/pin", r -> {
            message(p, r.param(0), r.param(1)).put("isPinned", true);
            return null;
        });
        p.route("DELETE", "channels/([^/]+)/messages/([^/]+)/pin", r -> {
            message(p, r.param(0), r.param(1)).put("isPinned", false);
            return null;
        });
        p.route("PUT", "channels/([^/]+)/content/([^/]+)/emotes/([0-9]+)", r -> react(p, r, "ChannelMessageReactionCreated"));
        p.route("DELETE", "channels/([^/]+)/content/([^/]+)/emotes/([0-9]+)", r -> react(p, r, "ChannelMessageReactionDeleted"));
    }

    /** A channel, or 404 "Channel not found". */
    static JSONObject channel(StandIn p, String channelId) {
        JSONObject channel = p.table("channels").get(channelId);
        if (channel == null) throw StandIn.fail(404, "NotFoundError", "Channel not found");
        return channel;
    }

    /** A message of the channel, or 404. */
    static JSONObject message(StandIn p, String channelId, String messageId) {
        channel(p, channelId);
        JSONObject message = p.table("messages").get(messageId);
        if (message == null || !message.getString("channelId").equals(channelId)) throw StandIn.fail(404, "NotFoundError", "Message not found");
        return message;
    }

    /** Writes what a create or edit sends; the users named "@name" in the content are its mentions. */
    private static void write(StandIn p, JSONObject message, JSONObject body) {
        String content = body.has("content") ? body.getString("content") : message.optString("content");
        JSONArray embeds = body.has("embeds") ? body.getJSONArray("embeds") : message.optJSONArray("embeds", new JSONArray());
        if (content.isEmpty() && embeds.isEmpty()) throw StandIn.fail(400, "BadRequestError", "A message needs content or an embed");
        message.put("content", content).put("embeds", embeds);
        if (body.has("hiddenLinkPreviewUrls")) message.put("hiddenLinkPreviewUrls", body.getJSONArray("hiddenLinkPreviewUrls"));
        JSONArray users = new JSONArray();
        for (JSONObject user : p.table("users").values()) {
            if (message.getString("content").contains("@" + user.getString("name"))) users.put(new JSONObject().put("id", user.getString("id")));
        }
        message.put("mentions", new JSONObject().put("users", users).put("channels", new JSONArray()).put("roles", new JSONArray())
                .put("everyone", false).put("here", false));
    }

    /** A reaction added to or removed from a message. */
    private static JSONObject react(StandIn p, StandIn.Request r, String type) {
        JSONObject message = message(p, r.param(0), r.param(1));
        JSONObject emote = new JSONObject().put("id", Long.parseLong(r.param(2))).put("name", "emote" + r.param(2))
                .put("url", p.api().replace("/api/v1/", "/emotes/") + r.param(2) + ".webp");
        p.emit(type, message.getString("serverId"), new JSONObject().put("reaction", new JSONObject().put("channelId", r.param(0))
                .put("messageId", r.param(1)).put("createdBy", r.user.getString("id")).put("emote", emote)));
        return null;
    }
}
