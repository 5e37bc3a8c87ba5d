/*
 * Checks the optional object caches of one shared client against a test platform. Each kind must
 * be filled by its platform event or by the reply to its Get action, and emptied by its own
 * delete, by the delete of its parent and when the bot leaves the server. Each must also be read
 * back with the fields it was stored with. Platform state changes either through the owner's
 * direct calls, whose events then reach the bot, or through events emitted with hand-made
 * payloads. Events land asynchronously, so every check that depends on one goes through
 * Wait.until, and several of those waits only for the last event sent, relying on events being
 * handled in the order they were made.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.announcement.GetAnnouncementAction;
import io.cytetec.lib.action.announcement.comment.GetAnnouncementCommentAction;
import io.cytetec.lib.action.calendar.GetCalendarEventAction;
import io.cytetec.lib.action.calendar.comment.GetCalendarEventCommentAction;
import io.cytetec.lib.action.calendar.rsvp.GetCalendarEventRSVPAction;
import io.cytetec.lib.action.doc.GetDocAction;
import io.cytetec.lib.action.forum.GetForumTopicAction;
import io.cytetec.lib.action.forum.comment.GetForumTopicCommentAction;
import io.cytetec.lib.action.group.GetGroupAction;
import io.cytetec.lib.action.list.CreateListItemAction;
import io.cytetec.lib.action.list.GetListItemAction;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.role.GetRoleAction;
import io.cytetec.lib.action.server.GetBanAction;
import io.cytetec.lib.action.server.GetServerSubscriptionTierAction;
import io.cytetec.lib.action.server.GetServerSubscriptionTiersAction;
import io.cytetec.lib.action.server.GetWebhookAction;
import io.cytetec.lib.cache.defaults.ListItemDefaultCache;
import io.cytetec.lib.cache.defaults.announcement.AnnouncementCommentDefaultCache;
import io.cytetec.lib.cache.defaults.announcement.AnnouncementDefaultCache;
import io.cytetec.lib.cache.defaults.calendar.CalendarEventCommentDefaultCache;
import io.cytetec.lib.cache.defaults.calendar.CalendarEventDefaultCache;
import io.cytetec.lib.cache.defaults.calendar.CalendarEventRSVPDefaultCache;
import io.cytetec.lib.cache.defaults.doc.DocDefaultCache;
import io.cytetec.lib.cache.defaults.forum.ForumTopicCommentDefaultCache;
import io.cytetec.lib.cache.defaults.forum.ForumTopicDefaultCache;
import io.cytetec.lib.cache.defaults.server.BanDefaultCache;
import io.cytetec.lib.cache.defaults.server.GroupDefaultCache;
import io.cytetec.lib.cache.defaults.server.RoleDefaultCache;
import io.cytetec.lib.cache.defaults.server.SubscriptionDefaultCache;
import io.cytetec.lib.cache.defaults.server.WebhookDefaultCache;
import io.cytetec.lib.cache.strategy.NoneCacheStrategy;
import io.cytetec.lib.cache.type.announcement.AnnouncementCache;
import io.cytetec.lib.cache.type.announcement.AnnouncementCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventCommentCache;
import io.cytetec.lib.cache.type.calendar.CalendarEventRSVPCache;
import io.cytetec.lib.cache.type.doc.DocCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCache;
import io.cytetec.lib.cache.type.forum.ForumTopicCommentCache;
import io.cytetec.lib.cache.type.listitem.ListItemCache;
import io.cytetec.lib.cache.type.server.BanCache;
import io.cytetec.lib.cache.type.server.GroupCache;
import io.cytetec.lib.cache.type.server.RoleCache;
import io.cytetec.lib.cache.type.server.SubscriptionCache;
import io.cytetec.lib.cache.type.server.WebhookCache;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.object.CalendarEvent;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.Mention;
import io.cytetec.lib.object.Role;
import io.cytetec.lib.object.ServerSubscriptionTier;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.function.Supplier;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class OptionalCacheTest {

    /**
     * One strategy instance, shared by all fourteen caches configured in connect.
     */
    static final CacheStrategy NONE = new NoneCacheStrategy();
    /**
     * Connected once before all tests and shared by them, so cache entries and platform changes
     * made by one test are visible to the others.
     */
    static Client client;

    @BeforeAll
    static void connect() throws Exception {
        // The bot's token is used, so every event and reply below is seen from the bot's side,
        // while the objects themselves are made as OWNER.
        client = ClientBuilder.token(token(BOT)).setConfiguration(new IConfiguration() {
            @Override
            public IConfiguration.Cache cache() {
                // Only the cache factories listed here are overridden; every other factory keeps
                // the implementation IConfiguration.Cache itself gives.
                return new IConfiguration.Cache() {
                    // Each cache gets null where StorageTest passes a file, so none of these
                    // caches is given a file to store in.
                    public AnnouncementCache announcementCache() throws Exception { return new AnnouncementDefaultCache(null, NONE); }
                    public AnnouncementCommentCache announcementCommentCache() throws Exception { return new AnnouncementCommentDefaultCache(null, NONE); }
                    public CalendarEventCache calendarEventCache() throws Exception { return new CalendarEventDefaultCache(null, NONE); }
                    public CalendarEventCommentCache calendarEventCommentCache() throws Exception { return new CalendarEventCommentDefaultCache(null, NONE); }
                    public CalendarEventRSVPCache calendarEventRSVPCache() throws Exception { return new CalendarEventRSVPDefaultCache(null, NONE); }
                    public DocCache docCache() throws Exception { return new DocDefaultCache(null, NONE); }
                    public ForumTopicCache forumTopicCache() throws Exception { return new ForumTopicDefaultCache(null, NONE); }
                    public ForumTopicCommentCache forumTopicCommentCache() throws Exception { return new ForumTopicCommentDefaultCache(null, NONE); }
                    public ListItemCache listItemCache() throws Exception { return new ListItemDefaultCache(null, NONE); }
                    public RoleCache roleCache() throws Exception { return new RoleDefaultCache(null, NONE); }
                    public GroupCache groupCache() throws Exception { return new GroupDefaultCache(null, NONE); }
                    public BanCache banCache() throws Exception { return new BanDefaultCache(null, NONE); }
                    public WebhookCache webhookCache() throws Exception { return new WebhookDefaultCache(null, NONE); }
                    public SubscriptionCache subscriptionCache() throws Exception { return new SubscriptionDefaultCache(null, NONE); }
                };
            }
        }).setEventListener(new EventListener() { }).asyncThreads(1).connectBlocking();
    }

    /** Made by the owner straight on the platform, so only its event reaches the bot; the new id. */
    static String post(String path, String key, String... fields) throws Exception {
        JSONObject body = new JSONObject();
        // Fields are read as key, value pairs: ("title", "T", "content", "C") becomes
        // {"title":"T","content":"C"}; an odd count throws ArrayIndexOutOfBoundsException on the
        // missing value.
        for (int i = 0; i < fields.length; i += 2) body.put(fields[i], fields[i + 1]);
        // The new object sits in the reply under key; its id is taken with get and String.valueOf,
        // so a numeric id such as 9001 and a string id both come back as text.
        return String.valueOf(call(OWNER, "POST", path, body).getJSONObject(key).get("id"));
    }

    /**
     * One kind of cached object: filled by its event, taken out of the cache again, filled by the
     * reply to its Get action; purged when the bot leaves the server; deleted on the platform
     * (path) and so from the cache by its event.
     */
    record Kind(boolean event, String delete, Supplier<Object> read, Runnable forget, Supplier<?> fetch) { }

    /**
     * Makes one object of each kind as the owner, then per kind checks the event fill, a removal
     * by hand and the refill by a Get reply; then the purge on leaving, and last the delete events
     * after the bot has rejoined and refetched everything.
     */
    @Test
    void repliesAndEventsFillTheOptionalCachesDeletesAndThePurgeEmptyThem() throws Exception {
        String ann = channel("announcements"), cal = channel("calendar"), docs = channel("docs"), forum = channel("forums"), list = channel("list");
        String a = post("channels/" + ann + "/announcements", "announcement", "title", "T", "content", "C");
        String ac = post("channels/" + ann + "/announcements/" + a + "/comments", "announcementComment", "content", "C");
        String e = post("channels/" + cal + "/events", "calendarEvent", "name", "E", "startsAt", "2030-01-01T10:00:00.000Z");
        String ec = post("channels/" + cal + "/events/" + e + "/comments", "calendarEventComment", "content", "C");
        // An RSVP has no id of its own: it is keyed by the event and the user, here HUMAN, which
        // is why its Kind reads and deletes by (e, HUMAN).
        call(OWNER, "PUT", "channels/" + cal + "/events/" + e + "/rsvps/" + HUMAN, new JSONObject().put("status", "going"));
        String d = post("channels/" + docs + "/docs", "doc", "title", "T", "content", "C");
        String t = post("channels/" + forum + "/topics", "forumTopic", "title", "T", "content", "C");
        String tc = post("channels/" + forum + "/topics/" + t + "/comments", "forumTopicComment", "content", "C");
        String i = post("channels/" + list + "/items", "listItem", "message", "M");
        String r = post("servers/" + SERVER + "/roles", "role", "name", "R");
        String g = post("servers/" + SERVER + "/groups", "group", "name", "G");
        // A webhook is tied to a channel, so its body also names the chat channel.
        String w = post("servers/" + SERVER + "/webhooks", "webhook", "name", "W", "channelId", channel("chat"));
        new GetMemberAction(client, SERVER, HUMAN).complete(); // a ban is read back with its cached user
        // The ban is made last so that its event is the one awaited below.
        call(OWNER, "POST", "servers/" + SERVER + "/bans/" + HUMAN, new JSONObject().put("reason", "R"));
        // Each comment and RSVP comes before its parent, so the delete loop at the end removes
        // children before the parent that the second test shows would take them along. The two
        // kinds with event false and no delete path, calendar event comments and subscriptions,
        // are not filled by any event here and leave only through the purge; the subscription kind
        // is refetched through the all-tiers action and read back as its Silver entry.
        List<Kind> kinds = List.of(
                new Kind(true, "channels/" + cal + "/events/" + e + "/rsvps/" + HUMAN, () -> Cache.CalendarEventRSVPStorage.getRSVP(client, e, HUMAN),
                        () -> Cache.CalendarEventRSVPStorage.delete(e, HUMAN), () -> new GetCalendarEventRSVPAction(client, cal, e, HUMAN).complete()),
                new Kind(false, null, () -> Cache.CalendarEventCommentStorage.getComment(client, ec),
                        () -> Cache.CalendarEventCommentStorage.delete(ec), () -> new GetCalendarEventCommentAction(client, cal, e, ec).complete()),
                new Kind(true, "channels/" + cal + "/events/" + e, () -> Cache.CalendarEventStorage.getEvent(client, e),
                        () -> Cache.CalendarEventStorage.delete(e), () -> new GetCalendarEventAction(client, cal, e).complete()),
                new Kind(true, "channels/" + ann + "/announcements/" + a + "/comments/" + ac, () -> Cache.AnnouncementCommentStorage.getComment(client, ac),
                        () -> Cache.AnnouncementCommentStorage.delete(ac), () -> new GetAnnouncementCommentAction(client, ann, a, ac).complete()),
                new Kind(true, "channels/" + ann + "/announcements/" + a, () -> Cache.AnnouncementStorage.getAnnouncement(client, a),
                        () -> Cache.AnnouncementStorage.delete(a), () -> new GetAnnouncementAction(client, ann, a).complete()),
                new Kind(true, "channels/" + docs + "/docs/" + d, () -> Cache.DocStorage.getDocument(client, d),
                        () -> Cache.DocStorage.delete(d), () -> new GetDocAction(client, docs, d).complete()),
                new Kind(true, "channels/" + forum + "/topics/" + t + "/comments/" + tc, () -> Cache.ForumTopicCommentStorage.getComment(client, tc),
                        () -> Cache.ForumTopicCommentStorage.delete(tc), () -> new GetForumTopicCommentAction(client, forum, t, tc).complete()),
                new Kind(true, "channels/" + forum + "/topics/" + t, () -> Cache.ForumTopicStorage.getForumTopic(client, t),
                        () -> Cache.ForumTopicStorage.delete(t), () -> new GetForumTopicAction(client, forum, t).complete()),
                new Kind(true, "channels/" + list + "/items/" + i, () -> Cache.ListItemStorage.getListItem(client, i),
                        () -> Cache.ListItemStorage.delete(i), () -> new GetListItemAction(client, list, i).complete()),
                new Kind(true, "servers/" + SERVER + "/roles/" + r, () -> Cache.RoleStorage.getRole(client, SERVER, r),
                        () -> Cache.RoleStorage.delete(SERVER, r), () -> new GetRoleAction(client, SERVER, r).complete()),
                new Kind(true, "servers/" + SERVER + "/groups/" + g, () -> Cache.GroupStorage.getGroup(client, g),
                        () -> Cache.GroupStorage.delete(g), () -> new GetGroupAction(client, SERVER, g).complete()),
                new Kind(true, "servers/" + SERVER + "/webhooks/" + w, () -> Cache.WebhookStorage.getWebhook(client, w),
                        () -> Cache.WebhookStorage.delete(w), () -> new GetWebhookAction(client, SERVER, w).complete()),
                new Kind(false, null, () -> Cache.SubscriptionStorage.getSubscription(client, SERVER, SubscriptionTier.Silver),
                        () -> Cache.SubscriptionStorage.delete(SERVER, SubscriptionTier.Silver), () -> new GetServerSubscriptionTiersAction(client, SERVER).complete()),
                new Kind(true, "servers/" + SERVER + "/bans/" + HUMAN, () -> Cache.BanStorage.getBan(client, SERVER, HUMAN),
                        () -> Cache.BanStorage.delete(SERVER, HUMAN), () -> new GetBanAction(client, SERVER, HUMAN).complete()));
        // Waiting on the ban alone is enough only because the earlier events are handled before
        // it.
        Wait.until(() -> Cache.BanStorage.getBan(client, SERVER, HUMAN) != null); // the last event
        for (Kind k : kinds) {
            // Kinds filled by an event must already be cached; the others must still be empty,
            // proving no event filled them.
            assertEquals(k.event, k.read.get() != null);
            // Removing the entry by hand must leave the read null, so the storage getters only
            // look in the cache and never fetch on a miss.
            k.forget.run();
            assertNull(k.read.get());
            // The Get action's reply alone must put the object back; no wait follows, so the cache
            // has to be written before complete() returns.
            k.fetch.get();
            assertNotNull(k.read.get());
        }

        // A control call, sent with no user, removes the bot from the server.
        call(null, "DELETE", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        // Leaving must purge every kind, including the two that no event or delete path reaches.
        Wait.until(() -> kinds.stream().allMatch(k -> k.read.get() == null));
        // The bot is added back so that the refetch on the next line can succeed.
        call(null, "POST", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        // Every object is cached again, so the deletes below have entries to clear.
        kinds.forEach(k -> k.fetch.get());
        // Only kinds with a delete path are deleted, in list order, children first.
        for (Kind k : kinds) if (k.delete != null) call(OWNER, "DELETE", k.delete, null);
        // Kinds without a delete path are exempt, since they stay cached after the refetch.
        Wait.until(() -> kinds.stream().allMatch(k -> k.delete == null || k.read.get() == null));
    }

    /**
     * Each child is cached first, then only the three parents are deleted; the children must
     * vanish from the cache with no delete event of their own.
     */
    @Test
    void aDeletedTopicAnnouncementOrEventTakesItsCommentsAndRSVPsAlong() throws Exception {
        String ann = channel("announcements"), cal = channel("calendar"), forum = channel("forums");
        String a = post("channels/" + ann + "/announcements", "announcement", "title", "T", "content", "C");
        String ac = post("channels/" + ann + "/announcements/" + a + "/comments", "announcementComment", "content", "C");
        String e = post("channels/" + cal + "/events", "calendarEvent", "name", "E", "startsAt", "2030-01-01T10:00:00.000Z");
        String ec = post("channels/" + cal + "/events/" + e + "/comments", "calendarEventComment", "content", "C");
        // This RSVP belongs to OWNER, unlike the first test's, and is read below by the event and
        // OWNER.
        call(OWNER, "PUT", "channels/" + cal + "/events/" + e + "/rsvps/" + OWNER, new JSONObject().put("status", "going"));
        String t = post("channels/" + forum + "/topics", "forumTopic", "title", "T", "content", "C");
        String tc = post("channels/" + forum + "/topics/" + t + "/comments", "forumTopicComment", "content", "C");
        // It is fetched here so that all four children are cached; the other three arrive by their
        // events, hence the wait below.
        new GetCalendarEventCommentAction(client, cal, e, ec).complete(); // no event caches it
        List<Supplier<Object>> children = List.of(() -> Cache.AnnouncementCommentStorage.getComment(client, ac), () -> Cache.CalendarEventCommentStorage.getComment(client, ec),
                () -> Cache.CalendarEventRSVPStorage.getRSVP(client, e, OWNER), () -> Cache.ForumTopicCommentStorage.getComment(client, tc));
        Wait.until(() -> children.stream().allMatch(x -> x.get() != null));
        // Announcement, calendar event and forum topic are deleted; their comments and the RSVP
        // are never touched directly.
        for (String parent : List.of("channels/" + ann + "/announcements/" + a, "channels/" + cal + "/events/" + e, "channels/" + forum + "/topics/" + t))
            call(OWNER, "DELETE", parent, null);
        Wait.until(() -> children.stream().allMatch(x -> x.get() == null));
    }

    /**
     * Checks field by field that objects built from event payloads and from replies are read back
     * from the cache unchanged.
     */
    @Test
    void readBackObjectsKeepTheFieldsTheyWereStoredWith() throws Exception {
        // A cancelled event with mentions as the platform sends one (no request of the library makes either)
        String chat = channel("chat");
        // One mentions object with a user, a channel, a role given as the string "1" and the two
        // flags; every payload below reuses it.
        JSONObject mentions = new JSONObject().put("users", new JSONArray().put(new JSONObject().put("id", HUMAN)))
                .put("channels", new JSONArray().put(new JSONObject().put("id", chat))).put("roles", new JSONArray().put(new JSONObject().put("id", "1")))
                .put("everyone", true).put("here", false);
        // An update for an event the cache has never held still stores it; the numeric id 9000 is
        // read back under the text "9000".
        PLATFORM.emit("CalendarEventUpdated", SERVER, new JSONObject().put("calendarEvent", new JSONObject().put("id", 9000).put("serverId", SERVER)
                .put("channelId", channel("calendar")).put("name", "E").put("description", "D").put("color", 0xFF8000).put("repeats", false)
                .put("isAllDay", false).put("rsvpDisabled", false).put("roleIds", new JSONArray().put(1).put(2)).put("autofillWaitlist", false)
                .put("startsAt", "2030-01-01T10:00:00.000Z").put("isPrivate", false).put("createdAt", "2030-01-01T09:00:00.000Z").put("createdBy", OWNER)
                .put("cancellation", new JSONObject().put("description", "Rain").put("createdBy", HUMAN)).put("mentions", mentions)));
        Wait.until(() -> Cache.CalendarEventStorage.getEvent(client, "9000") != null);
        CalendarEvent event = Cache.CalendarEventStorage.getEvent(client, "9000");
        // The cancellation's description and creator come from its nested object, kept apart from
        // the event's own description and creator.
        assertEquals(List.of("Rain", HUMAN, "D", OWNER), List.of(event.getCancellationDescription(), event.getCancellationCreatedBy(), event.getDescription(), event.getCreatedBy()));
        // Role ids come back as Integers, as they were sent, not as strings.
        assertEquals(List.of(1, 2), event.getRoleIds());
        // Color.getRGB puts the alpha in the top byte, so an opaque 0xFF8000 reads as 0xFFFF8000
        // and the mask leaves 0xFF8000.
        assertEquals(0xFF8000, event.getColor().getRGB() & 0xFFFFFF);
        Mention mention = event.getMentions();
        // Each list keeps its single id; the role id stays the string it was sent as.
        assertEquals(List.of(List.of(HUMAN), List.of(chat), List.of("1")), List.of(mention.getUsers(), mention.getChannels(), mention.getRoles()));
        assertTrue(mention.isEveryone() && !mention.isHere());
        // Mentions of a forum topic, its comment and a list item with its note; a ban of a user not cached yet
        String forum = channel("forums");
        // Fields every payload below shares; each payload copies it through toMap, so the puts
        // that follow change only the copy and made stays as it is for reuse, also as the list
        // item's note.
        JSONObject made = new JSONObject().put("serverId", SERVER).put("createdAt", "2030-01-01T09:00:00.000Z").put("createdBy", OWNER).put("mentions", mentions);
        PLATFORM.emit("ForumTopicUpdated", SERVER, new JSONObject().put("forumTopic", new JSONObject(made.toMap()).put("id", 9001).put("channelId", forum).put("title", "T")));
        PLATFORM.emit("ForumTopicCommentUpdated", SERVER, new JSONObject().put("forumTopicComment", new JSONObject(made.toMap()).put("id", 9002).put("forumTopicId", 9001).put("channelId", forum)));
        // This id is not numeric, so ids must be kept as text; the note is made itself, so its
        // mentions equal the item's.
        PLATFORM.emit("ListItemUpdated", SERVER, new JSONObject().put("listItem", new JSONObject(made.toMap()).put("id", "item-9003").put("channelId", channel("list")).put("note", made)));
        // The banned user is not in the member cache; the ban carries the user object itself.
        PLATFORM.emit("ServerMemberBanned", SERVER, new JSONObject().put("serverMemberBan", new JSONObject().put("user", new JSONObject().put("id", "Usr9004a").put("type", "user").put("name", "U"))
                .put("reason", "R").put("createdBy", OWNER).put("createdAt", "2030-01-01T09:00:00.000Z")));
        // The ban is emitted last, so once it is cached the three earlier events are taken as
        // handled too.
        Wait.until(() -> Cache.BanStorage.getBan(client, SERVER, "Usr9004a") != null);
        ListItem listed = Cache.ListItemStorage.getListItem(client, "item-9003");
        // The topic, the comment, the list item and its note each read back HUMAN as their only
        // mentioned user.
        for (Mention m : List.of(Cache.ForumTopicStorage.getForumTopic(client, "9001").getMention(), Cache.ForumTopicCommentStorage.getComment(client, "9002").getMention(),
                listed.getMention(), listed.getNoteMention()))
            assertEquals(List.of(HUMAN), m.getUsers());

        // Role permissions and colours, a tier and a list item's note, from the replies
        new GetRoleAction(client, SERVER, "2").complete();
        // Role 2 is filled by the Get reply above; the values below are the platform's for that
        // role, with permissions in the order it lists them.
        Role admin = Cache.RoleStorage.getRole(client, SERVER, "2");
        assertEquals(List.of(Permission.CanUpdateServer, Permission.CanManageRoles, Permission.CanKickMembers), admin.getPermission());
        // getGBR is masked to its low 24 bits before comparing.
        assertEquals(0xFF0000, admin.getColor().getGBR() & 0xFFFFFF);
        assertEquals(3, admin.getPosition());
        // Fetching a single tier fills that tier's entry, here Gold.
        new GetServerSubscriptionTierAction(client, SERVER, SubscriptionTier.Gold).complete();
        ServerSubscriptionTier gold = Cache.SubscriptionStorage.getSubscription(client, SERVER, SubscriptionTier.Gold);
        assertEquals(List.of(SubscriptionTier.Gold, 500, "2"), List.of(gold.getTier(), gold.getCost(), gold.getRoleId()));
        // The bot creates the item, so the reply, read back with no wait, must already have filled
        // the cache.
        String item = new CreateListItemAction(client, channel("list")).setMessage("M").setNote("N").complete().getId();
        ListItem cached = Cache.ListItemStorage.getListItem(client, item);
        // The note's creator is the bot, the one that made the item.
        assertEquals(List.of("M", "N", BOT), List.of(cached.getMessage(), cached.getNoteContent(), cached.getNoteCreatedBy()));
        // A note that was never updated has no update time.
        assertNull(cached.getNoteUpdatedAt());
    }
}
