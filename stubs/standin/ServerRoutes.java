// Part of the stand-in for the Cytetec platform (see StandIn): the routes of the server and its
// people (server, channels, categories, members, bans, roles, groups, XP, webhooks, tiers, users).
package standin;

import org.json.JSONObject;

final class ServerRoutes {

    private ServerRoutes() { }

    static void register(StandIn p) {
        p.route("GET", "servers/([^/]+)", r -> new JSONObject().put("server", p.find("servers", r.param(0))));
    }
}
