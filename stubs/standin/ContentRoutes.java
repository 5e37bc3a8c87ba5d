// Part of the stand-in for the Cytetec platform (see StandIn): the routes of the content channels
// (forum topics, list items, docs, calendar events, announcements) and their reactions.
package standin;

final class ContentRoutes {

    private ContentRoutes() { }

    static void register(StandIn p) {
    }
}
