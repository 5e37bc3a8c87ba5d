// Part of the stand-in for the Cytetec platform (see StandIn): the routes of the server and its
// people (server, channels, categories, members, bans, roles, groups, XP, webhooks, tiers, users).
package standin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ServerRoutes {

    private static final Set<String> TYPES = Set.of("chat", "voice", "announcements", "stream", "calendar", "forums", "media", "docs", "list", "scheduling");

    private ServerRoutes() { }

    static void register(StandIn p) {
        // ---------------------------------------------------------------- server, tiers, users
        p.route("GET", "servers/([^/]+)", r -> wrap("server", server(p, r, r.param(0))));
        p.route("GET", "servers/([^/]+)/subscriptions/tiers", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("serverSubscriptionTiers", rows(p, "serverSubscriptionTiers", r.param(0)));
        });
        p.route("GET", "servers/([^/]+)/subscriptions/tiers/([^/]+)", r -> {
            server(p, r, r.param(0));
            return wrap("serverSubscriptionTier", p.find("serverSubscriptionTiers", r.param(0) + "/" + r.param(1)));
        });
        p.route("GET", "users/@me", r -> new JSONObject().put("user", p.user(r.user.getString("id"))));
        p.route("PUT", "users/@me/status", r -> {
            r.user.put("status", r.body);
            return null;
        });
        p.route("DELETE", "users/@me/status", r -> {
            r.user.remove("status");
            return null;
        });

        // ---------------------------------------------------------------- channels and categories
        p.route("POST", "channels", r -> {
            String serverId = r.body.getString("serverId");
            server(p, r, serverId);
            p.require(r.user, serverId, "CanManageChannels");
            if (!TYPES.contains(r.body.getString("type"))) throw StandIn.fail(400, "BadRequestError", "Unknown channel type");
            String groupId = r.body.optString("groupId", rows(p, "groups", serverId).stream().filter(g -> g.optBoolean("isHome")).findFirst().orElseThrow().getString("id"));
            inServer(p, "groups", groupId, serverId);
            JSONObject channel = new JSONObject().put("id", StandIn.uuid()).put("name", r.body.getString("name")).put("type", r.body.getString("type"))
                    .put("topic", r.body.optString("topic")).put("createdAt", StandIn.now()).put("createdBy", r.user.getString("id"))
                    .put("serverId", serverId).put("groupId", groupId).put("isPublic", r.body.optBoolean("isPublic"));
            if (r.body.has("categoryId")) {
                channel.put("categoryId", Integer.parseInt(inServer(p, "categories", r.body.optString("categoryId"), serverId).getString("id")));
            }
            p.table("channels").put(channel.getString("id"), channel);
            p.emit("ServerChannelCreated", serverId, wrap("channel", channel));
            return wrap("channel", channel);
        });
        p.route("GET", "channels/([^/]+)", r -> wrap("channel", channel(p, r, r.param(0))));
        p.route("PATCH", "channels/([^/]+)", r -> {
            JSONObject channel = channel(p, r, r.param(0));
            p.require(r.user, channel.getString("serverId"), "CanManageChannels");
            apply(channel, r.body, "name", "topic", "isPublic");
            p.emit("ServerChannelUpdated", channel.getString("serverId"), wrap("channel", channel));
            return wrap("channel", channel);
        });
        p.route("DELETE", "channels/([^/]+)", r -> {
            JSONObject channel = channel(p, r, r.param(0));
            p.require(r.user, channel.getString("serverId"), "CanManageChannels");
            p.table("channels").remove(r.param(0));
            p.emit("ServerChannelDeleted", channel.getString("serverId"), wrap("channel", channel));
            return null;
        });
        // Category replies carry the category at the top level
        p.route("POST", "servers/([^/]+)/categories", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageChannels");
            inServer(p, "groups", r.body.getString("groupId"), r.param(0));
            JSONObject category = new JSONObject().put("id", p.number()).put("serverId", r.param(0)).put("groupId", r.body.getString("groupId"))
                    .put("name", r.body.getString("name")).put("createdAt", StandIn.now());
            p.table("categories").put(category.getString("id"), category);
            return new JSONObject(category.toMap());
        });
        p.route("GET", "servers/([^/]+)/categories/([^/]+)", r -> {
            server(p, r, r.param(0));
            return new JSONObject(inServer(p, "categories", r.param(1), r.param(0)).toMap());
        });
        p.route("PATCH", "servers/([^/]+)/categories/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageChannels");
            JSONObject category = inServer(p, "categories", r.param(1), r.param(0));
            if (r.body.has("groupId")) inServer(p, "groups", r.body.getString("groupId"), r.param(0));
            apply(category, r.body, "name", "groupId");
            return new JSONObject(category.put("updatedAt", StandIn.now()).toMap());
        });
        p.route("DELETE", "servers/([^/]+)/categories/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageChannels");
            p.table("categories").remove(inServer(p, "categories", r.param(1), r.param(0)).getString("id"));
            return null;
        });

        // ---------------------------------------------------------------- members and bans
        p.route("GET", "servers/([^/]+)/members", r -> {
            server(p, r, r.param(0));
            JSONArray members = new JSONArray();
            for (JSONObject m : rows(p, "members", r.param(0))) members.put(p.member(r.param(0), m.getString("userId")));
            return new JSONObject().put("members", members);
        });
        p.route("GET", "servers/([^/]+)/members/([^/]+)", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("member", p.member(r.param(0), r.param(1)));
        });
        // Kicks a member, or leaves the server for "@me"; nobody removes the owner
        p.route("DELETE", "servers/([^/]+)/members/([^/]+)", r -> {
            JSONObject server = server(p, r, r.param(0));
            String userId = self(r, r.param(1));
            p.find("members", r.param(0) + "/" + userId);
            if (server.getString("ownerId").equals(userId)) throw StandIn.fail(403, "ForbiddenError", "The owner cannot be removed from the server");
            if (!userId.equals(r.user.getString("id"))) p.require(r.user, r.param(0), "CanKickMembers");
            p.table("members").remove(r.param(0) + "/" + userId);
            p.emit("ServerMemberRemoved", r.param(0), new JSONObject().put("userId", userId).put("kick", !userId.equals(r.user.getString("id"))).put("ban", false));
            return null;
        });
        p.route("PUT", "servers/([^/]+)/members/([^/]+)/nickname", r -> {
            JSONObject member = nickname(p, r);
            member.put("nickname", r.body.getString("nickname"));
            p.emit("ServerMemberUpdated", r.param(0), new JSONObject().put("userInfo", new JSONObject().put("id", r.param(1)).put("nickname", member.getString("nickname"))));
            return new JSONObject().put("nickname", member.getString("nickname"));
        });
        p.route("DELETE", "servers/([^/]+)/members/([^/]+)/nickname", r -> {
            nickname(p, r).remove("nickname");
            p.emit("ServerMemberUpdated", r.param(0), new JSONObject().put("userInfo", new JSONObject().put("id", r.param(1))));
            return null;
        });
        p.route("GET", "servers/([^/]+)/members/([^/]+)/roles", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("roleIds", p.find("members", r.param(0) + "/" + r.param(1)).getJSONArray("roleIds"));
        });
        p.route("PUT", "servers/([^/]+)/members/([^/]+)/roles/([^/]+)", r -> memberRole(p, r, true));
        p.route("DELETE", "servers/([^/]+)/members/([^/]+)/roles/([^/]+)", r -> memberRole(p, r, false));
        p.route("GET", "servers/([^/]+)/members/([^/]+)/social-links/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.find("members", r.param(0) + "/" + r.param(1));
            return wrap("socialLink", p.find("socialLinks", r.param(1) + "/" + r.param(2).toLowerCase()));
        });
        // What the member's roles grant, together
        p.route("GET", "servers/([^/]+)/members/([^/]+)/permissions", r -> {
            server(p, r, r.param(0));
            Set<Object> permissions = new LinkedHashSet<>();
            for (Object roleId : p.find("members", r.param(0) + "/" + self(r, r.param(1))).getJSONArray("roleIds")) {
                permissions.addAll(p.find("roles", roleId.toString()).getJSONArray("permissions").toList());
            }
            return new JSONObject().put("permissions", permissions);
        });
        p.route("POST", "servers/([^/]+)/bans/([^/]+)", r -> {
            JSONObject server = server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanKickMembers");
            if (server.getString("ownerId").equals(r.param(1))) throw StandIn.fail(403, "ForbiddenError", "The owner cannot be banned");
            JSONObject ban = new JSONObject().put("serverId", r.param(0)).put("user", p.user(r.param(1))).put("reason", r.body.optString("reason"))
                    .put("createdBy", r.user.getString("id")).put("createdAt", StandIn.now());
            p.table("bans").put(r.param(0) + "/" + r.param(1), ban);
            if (p.table("members").remove(r.param(0) + "/" + r.param(1)) != null) {
                p.emit("ServerMemberRemoved", r.param(0), new JSONObject().put("userId", r.param(1)).put("kick", false).put("ban", true));
            }
            p.emit("ServerMemberBanned", r.param(0), wrap("serverMemberBan", ban));
            return wrap("serverMemberBan", ban);
        });
        p.route("GET", "servers/([^/]+)/bans", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("serverMemberBans", rows(p, "bans", r.param(0)));
        });
        p.route("GET", "servers/([^/]+)/bans/([^/]+)", r -> {
            server(p, r, r.param(0));
            return wrap("serverMemberBan", p.find("bans", r.param(0) + "/" + r.param(1)));
        });
        p.route("DELETE", "servers/([^/]+)/bans/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanKickMembers");
            JSONObject ban = p.find("bans", r.param(0) + "/" + r.param(1));
            p.table("bans").remove(r.param(0) + "/" + r.param(1));
            p.emit("ServerMemberUnbanned", r.param(0), wrap("serverMemberBan", ban));
            return null;
        });

        // ---------------------------------------------------------------- XP
        p.route("GET", "servers/([^/]+)/members/([^/]+)/xp", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("total", p.find("members", r.param(0) + "/" + r.param(1)).getInt("xp"));
        });
        p.route("POST", "servers/([^/]+)/members/([^/]+)/xp", r -> new JSONObject().put("total", xp(p, r, r.param(1), true)));
        p.route("PUT", "servers/([^/]+)/members/([^/]+)/xp", r -> new JSONObject().put("total", xp(p, r, r.param(1), false)));
        p.route("POST", "servers/([^/]+)/xp", r -> new JSONObject().put("totalsByUserId", xp(p, r, true)));
        p.route("PUT", "servers/([^/]+)/xp", r -> new JSONObject().put("totalsByUserId", xp(p, r, false)));
        p.route("POST", "servers/([^/]+)/roles/([^/]+)/xp", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageServerXp");
            Object roleId = Integer.parseInt(role(p, r.param(0), r.param(1)).getString("id"));
            for (JSONObject m : rows(p, "members", r.param(0))) {
                if (m.getJSONArray("roleIds").toList().contains(roleId)) m.put("xp", m.getInt("xp") + r.body.getInt("amount"));
            }
            return null;
        });

        // ---------------------------------------------------------------- roles
        p.route("POST", "servers/([^/]+)/roles", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageRoles");
            JSONObject role = new JSONObject().put("id", p.number()).put("serverId", r.param(0)).put("isDisplayedSeparately", false)
                    .put("isSelfAssignable", false).put("isMentionable", false).put("permissions", new JSONArray()).put("colors", new JSONArray())
                    .put("icon", "").put("priority", rows(p, "roles", r.param(0)).size() + 1).put("isBase", false)
                    .put("createdAt", StandIn.now()).put("updatedAt", StandIn.now());
            apply(role, r.body, "name", "isDisplayedSeparately", "isSelfAssignable", "isMentionable", "permissions", "colors");
            p.table("roles").put(role.getString("id"), role);
            p.emit("RoleCreated", r.param(0), wrap("role", role));
            return wrap("role", role);
        });
        p.route("GET", "servers/([^/]+)/roles", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("roles", rows(p, "roles", r.param(0)));
        });
        p.route("GET", "servers/([^/]+)/roles/([^/]+)", r -> {
            server(p, r, r.param(0));
            return wrap("role", role(p, r.param(0), r.param(1)));
        });
        p.route("PATCH", "servers/([^/]+)/roles/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageRoles");
            JSONObject role = role(p, r.param(0), r.param(1));
            int roles = rows(p, "roles", r.param(0)).size();
            if (r.body.optInt("priority") > roles) {
                throw StandIn.fail(400, "BadRequestError", "Priority cannot be higher than the number of roles that exist for this team")
                        .meta(new JSONObject().put("maximum", roles));
            }
            apply(role, r.body, "name", "isDisplayedSeparately", "isSelfAssignable", "isMentionable", "permissions", "colors", "priority");
            role.put("updatedAt", StandIn.now());
            p.emit("RoleUpdated", r.param(0), wrap("role", role));
            return wrap("role", role);
        });
        p.route("DELETE", "servers/([^/]+)/roles/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageRoles");
            JSONObject role = role(p, r.param(0), r.param(1));
            p.table("roles").remove(role.getString("id"));
            for (JSONObject m : rows(p, "members", r.param(0))) {
                m.put("roleIds", new JSONArray(m.getJSONArray("roleIds").toList().stream().filter(id -> !id.toString().equals(role.getString("id"))).toList()));
            }
            p.emit("RoleDeleted", r.param(0), wrap("role", role));
            return null;
        });

        // ---------------------------------------------------------------- groups
        p.route("POST", "servers/([^/]+)/groups", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageGroups");
            JSONObject group = new JSONObject().put("id", StandIn.shortId()).put("serverId", r.param(0)).put("description", "").put("avatar", "")
                    .put("isHome", false).put("emoteId", "").put("isPublic", false).put("createdAt", StandIn.now())
                    .put("createdBy", r.user.getString("id")).put("updatedAt", StandIn.now());
            apply(group, r.body, "name", "description", "emoteId", "isPublic");
            p.table("groups").put(group.getString("id"), group);
            p.emit("GroupCreated", r.param(0), wrap("group", group));
            return wrap("group", group);
        });
        p.route("GET", "servers/([^/]+)/groups", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("groups", rows(p, "groups", r.param(0)));
        });
        p.route("GET", "servers/([^/]+)/groups/([^/]+)", r -> {
            server(p, r, r.param(0));
            return wrap("group", inServer(p, "groups", r.param(1), r.param(0)));
        });
        p.route("PATCH", "servers/([^/]+)/groups/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageGroups");
            JSONObject group = inServer(p, "groups", r.param(1), r.param(0));
            apply(group, r.body, "name", "description", "emoteId", "isPublic");
            group.put("updatedAt", StandIn.now()).put("updatedBy", r.user.getString("id"));
            p.emit("GroupUpdated", r.param(0), wrap("group", group));
            return wrap("group", group);
        });
        p.route("DELETE", "servers/([^/]+)/groups/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageGroups");
            JSONObject group = inServer(p, "groups", r.param(1), r.param(0));
            p.table("groups").remove(group.getString("id"));
            p.emit("GroupDeleted", r.param(0), wrap("group", group));
            return null;
        });
        p.route("PUT", "groups/([^/]+)/members/([^/]+)", r -> {
            String serverId = groupMember(p, r);
            p.table("groupMembers").put(r.param(0) + "/" + r.param(1), new JSONObject().put("serverId", serverId).put("groupId", r.param(0)).put("userId", r.param(1)));
            return null;
        });
        p.route("DELETE", "groups/([^/]+)/members/([^/]+)", r -> {
            groupMember(p, r);
            p.find("groupMembers", r.param(0) + "/" + r.param(1));
            p.table("groupMembers").remove(r.param(0) + "/" + r.param(1));
            return null;
        });

        // ---------------------------------------------------------------- webhooks
        p.route("POST", "servers/([^/]+)/webhooks", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageWebhooks");
            String channelId = channel(p, r, r.body.getString("channelId")).getString("id");
            StringBuilder token = new StringBuilder();
            while (token.length() < 86) token.append(StandIn.shortId());
            JSONObject webhook = new JSONObject().put("id", StandIn.uuid()).put("serverId", r.param(0)).put("channelId", channelId)
                    .put("name", r.body.getString("name")).put("avatar", "").put("createdAt", StandIn.now())
                    .put("createdBy", r.user.getString("id")).put("token", token.substring(0, 86));
            p.table("webhooks").put(webhook.getString("id"), webhook);
            p.emit("ServerWebhookCreated", r.param(0), wrap("webhook", webhook));
            return wrap("webhook", webhook);
        });
        p.route("GET", "servers/([^/]+)/webhooks", r -> {
            server(p, r, r.param(0));
            return new JSONObject().put("webhooks", rows(p, "webhooks", r.param(0)).stream()
                    .filter(w -> w.getString("channelId").equals(r.query.getOrDefault("channelId", w.getString("channelId")))).toList());
        });
        p.route("GET", "servers/([^/]+)/webhooks/([^/]+)", r -> {
            server(p, r, r.param(0));
            return wrap("webhook", inServer(p, "webhooks", r.param(1), r.param(0)));
        });
        p.route("PUT", "servers/([^/]+)/webhooks/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageWebhooks");
            JSONObject webhook = inServer(p, "webhooks", r.param(1), r.param(0));
            if (r.body.has("channelId")) channel(p, r, r.body.getString("channelId"));
            apply(webhook, r.body, "name", "channelId");
            p.emit("ServerWebhookUpdated", r.param(0), wrap("webhook", webhook));
            return wrap("webhook", webhook);
        });
        // A deleted webhook is gone; the update event tells of it with deletedAt
        p.route("DELETE", "servers/([^/]+)/webhooks/([^/]+)", r -> {
            server(p, r, r.param(0));
            p.require(r.user, r.param(0), "CanManageWebhooks");
            JSONObject webhook = inServer(p, "webhooks", r.param(1), r.param(0));
            p.table("webhooks").remove(webhook.getString("id"));
            p.emit("ServerWebhookUpdated", r.param(0), wrap("webhook", webhook.put("deletedAt", StandIn.now())));
            return null;
        });
        // Executes a webhook (no token): its message is posted in its channel, answered with 200
        p.route("POST", "/webhooks/([^/]+)/([^/]+)", r -> {
            JSONObject webhook = p.table("webhooks").values().stream()
                    .filter(w -> w.getString("channelId").equals(r.param(0)) && w.getString("token").equals(r.param(1))).findFirst()
                    .orElseThrow(() -> StandIn.fail(404, "NotFoundError", "Unknown webhook"));
            JSONObject message = new JSONObject().put("id", StandIn.uuid()).put("type", "default").put("serverId", webhook.getString("serverId"))
                    .put("channelId", r.param(0)).put("content", r.body.optString("content")).put("embeds", r.body.optJSONArray("embeds", new JSONArray()))
                    .put("hiddenLinkPreviewUrls", new JSONArray()).put("replyMessageIds", new JSONArray()).put("isPrivate", false)
                    .put("isSilent", false).put("isPinned", false).put("createdAt", StandIn.now()).put("createdByWebhookId", webhook.getString("id"));
            p.table("messages").put(message.getString("id"), message);
            p.emit("ChatMessageCreated", webhook.getString("serverId"), new JSONObject().put("message", message));
            return new JSONObject().put("message", message);
        });
    }

    /** The server; a 403 unless the caller is one of its members. */
    private static JSONObject server(StandIn p, StandIn.Request r, String serverId) {
        JSONObject server = p.find("servers", serverId);
        if (!p.table("members").containsKey(serverId + "/" + r.user.getString("id"))) {
            throw StandIn.fail(403, "ForbiddenError", "This bot is disabled or has not been added to this server.");
        }
        return server;
    }

    /** The channel (404 "Channel not found"), in a server of the caller. */
    private static JSONObject channel(StandIn p, StandIn.Request r, String channelId) {
        JSONObject channel = p.table("channels").get(channelId);
        if (channel == null) throw StandIn.fail(404, "NotFoundError", "Channel not found");
        server(p, r, channel.getString("serverId"));
        return channel;
    }

    /** A row of the table that belongs to the server, else a 404. */
    private static JSONObject inServer(StandIn p, String table, String key, String serverId) {
        JSONObject row = p.find(table, key);
        if (!row.getString("serverId").equals(serverId)) throw StandIn.fail(404, "NotFoundError", "Not found: " + table + " " + key);
        return row;
    }

    private static JSONObject role(StandIn p, String serverId, String roleId) {
        JSONObject role = p.table("roles").get(roleId);
        if (role == null || !role.getString("serverId").equals(serverId)) throw StandIn.fail(404, "NotFoundError", "This role does not exist");
        return role;
    }

    /** The rows of a table that belong to the server. */
    private static List<JSONObject> rows(StandIn p, String table, String serverId) {
        return p.table(table).values().stream().filter(row -> row.getString("serverId").equals(serverId)).toList();
    }

    /** A copy of the row under the key, as replies and events carry it. */
    private static JSONObject wrap(String key, JSONObject row) {
        return new JSONObject().put(key, new JSONObject(row.toMap()));
    }

    /** Copies the keys the body carries onto the row. */
    private static void apply(JSONObject row, JSONObject body, String... keys) {
        for (String key : keys) {
            if (body.has(key)) row.put(key, body.get(key));
        }
    }

    /** The user id, "@me" being the caller. */
    private static String self(StandIn.Request r, String userId) {
        return userId.equals("@me") ? r.user.getString("id") : userId;
    }

    private static JSONObject nickname(StandIn p, StandIn.Request r) {
        server(p, r, r.param(0));
        p.require(r.user, r.param(0), "CanManageNicknames");
        return p.find("members", r.param(0) + "/" + r.param(1));
    }

    /** Gives a member a role or takes it away: ServerRolesUpdated. */
    private static JSONObject memberRole(StandIn p, StandIn.Request r, boolean add) {
        server(p, r, r.param(0));
        p.require(r.user, r.param(0), "CanManageRoles");
        JSONObject member = p.find("members", r.param(0) + "/" + r.param(1));
        Integer roleId = Integer.valueOf(role(p, r.param(0), r.param(2)).getString("id"));
        List<Object> roleIds = member.getJSONArray("roleIds").toList();
        roleIds.remove(roleId);
        if (add) roleIds.add(roleId);
        member.put("roleIds", new JSONArray(roleIds));
        p.emit("ServerRolesUpdated", r.param(0), new JSONObject().put("memberRoleIds", new JSONArray()
                .put(new JSONObject().put("userId", r.param(1)).put("roleIds", member.getJSONArray("roleIds")))));
        return null;
    }

    /** Adds to a member's XP or sets it; the new total. */
    private static int xp(StandIn p, StandIn.Request r, String userId, boolean add) {
        server(p, r, r.param(0));
        p.require(r.user, r.param(0), "CanManageServerXp");
        JSONObject member = p.find("members", r.param(0) + "/" + userId);
        member.put("xp", add ? member.getInt("xp") + r.body.getInt("amount") : r.body.getInt("total"));
        return member.getInt("xp");
    }

    /** The same for each of the body's userIds; the new totals by user id. */
    private static JSONObject xp(StandIn p, StandIn.Request r, boolean add) {
        JSONObject totals = new JSONObject();
        for (Object userId : r.body.getJSONArray("userIds")) p.find("members", r.param(0) + "/" + userId);
        for (Object userId : r.body.getJSONArray("userIds")) totals.put(userId.toString(), xp(p, r, userId.toString(), add));
        return totals;
    }

    /** Checks the group and the user, a member of the group's server; the server's id. */
    private static String groupMember(StandIn p, StandIn.Request r) {
        String serverId = p.find("groups", r.param(0)).getString("serverId");
        server(p, r, serverId);
        p.require(r.user, serverId, "CanManageGroups");
        p.find("members", serverId + "/" + r.param(1));
        return serverId;
    }
}
