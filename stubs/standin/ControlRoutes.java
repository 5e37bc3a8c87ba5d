// Part of the stand-in for the Cytetec platform (see StandIn): control routes, outside /api/v1/ and
// without a token, for what no request of the library causes on the platform.
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class ControlRoutes {

    private ControlRoutes() { }

    static void register(StandIn p) {
        // A user joins a server: ServerMemberJoined
        p.route("POST", "/control/servers/([^/]+)/members/([^/]+)", r -> {
            String serverId = r.param(0);
            p.find("servers", serverId);
            p.find("users", r.param(1));
            join(p, serverId, r.param(1));
            p.emit("ServerMemberJoined", serverId, new JSONObject().put("member", p.member(serverId, r.param(1)))
                    .put("serverMemberCount", members(p, serverId)));
            return null;
        });
        // The bot is added to a server: BotServerMembershipCreated
        p.route("POST", "/control/servers/([^/]+)/bots/([^/]+)", r -> {
            JSONObject server = p.find("servers", r.param(0));
            join(p, r.param(0), r.param(1));
            p.emit("BotServerMembershipCreated", r.param(0), new JSONObject().put("server", server).put("createdBy", server.getString("ownerId")));
            return null;
        });
        // The bot is removed from a server: BotServerMembershipDeleted
        p.route("DELETE", "/control/servers/([^/]+)/bots/([^/]+)", r -> {
            JSONObject server = p.find("servers", r.param(0));
            p.table("members").remove(r.param(0) + "/" + r.param(1));
            p.emit("BotServerMembershipDeleted", r.param(0), new JSONObject().put("server", server).put("deletedBy", server.getString("ownerId")));
            return null;
        });
    }

    /** Makes the user a member of the server, with the server's base roles. */
    static void join(StandIn p, String serverId, String userId) {
        List<Object> base = new ArrayList<>();
        for (JSONObject role : p.table("roles").values()) {
            if (role.getString("serverId").equals(serverId) && role.getBoolean("isBase")) base.add(Integer.parseInt(role.getString("id")));
        }
        p.table("members").put(serverId + "/" + userId, new JSONObject().put("serverId", serverId).put("userId", userId)
                .put("roleIds", new JSONArray(base)).put("joinedAt", StandIn.now()).put("isOwner", false).put("xp", 0));
    }

    static int members(StandIn p, String serverId) {
        return (int) p.table("members").values().stream().filter(m -> m.getString("serverId").equals(serverId)).count();
    }
}
