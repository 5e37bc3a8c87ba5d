// Part of the stand-in for the Cytetec platform (see StandIn): the routes of chat messages and their
// reactions.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

final class MessageRoutes {

    private MessageRoutes() { }

    static void register(StandIn p) {
        p.route("POST", "channels/([^/]+)/messages", r -> {
            JSONObject channel = p.find("channels", r.param(0));
            JSONObject message = new JSONObject().put("id", StandIn.uuid()).put("type", "default")
                    .put("serverId", channel.getString("serverId")).put("channelId", channel.getString("id"))
                    .put("content", r.body.optString("content")).put("embeds", r.body.optJSONArray("embeds", new JSONArray()))
                    .put("hiddenLinkPreviewUrls", r.body.optJSONArray("hiddenLinkPreviewUrls", new JSONArray()))
                    .put("replyMessageIds", r.body.optJSONArray("replyMessageIds", new JSONArray()))
                    .put("isPrivate", r.body.optBoolean("isPrivate")).put("isSilent", r.body.optBoolean("isSilent"))
                    .put("isPinned", false).put("createdAt", StandIn.now()).put("createdBy", r.user.getString("id"));
            for (Object id : message.getJSONArray("replyMessageIds")) {
                if (!p.table("messages").containsKey(id.toString())) throw StandIn.fail(400, "BadRequestError", "invalid replyId");
            }
            p.table("messages").put(message.getString("id"), message);
            p.emit("ChatMessageCreated", channel.getString("serverId"), new JSONObject().put("message", message));
            return new JSONObject().put("message", message);
        });
        p.route("GET", "channels/([^/]+)/messages/([^/]+)", r -> {
            JSONObject message = p.find("messages", r.param(1));
            if (!message.getString("channelId").equals(r.param(0))) throw StandIn.fail(404, "NotFoundError", "Message not found");
            return new JSONObject().put("message", message);
        });
    }
}
