// Part of the stand-in for the Cytetec platform (see StandIn): the routes of the server and its
// people (server, channels, categories, members, bans, roles, groups, XP, webhooks, tiers, users).
package standin;

final class ServerRoutes {

    private ServerRoutes() { }

    static void register(StandIn p) {
    }
}
