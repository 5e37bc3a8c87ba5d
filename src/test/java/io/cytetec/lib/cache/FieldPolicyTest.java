/*
 * Tests cache policies that decide which fields of each packet are stored. One client is set up
 * for all tests, with never-expiring caches for roles, list items, subscriptions and webhooks.
 * Each type also gets its own policy: some name the fields to keep, some name the fields to leave
 * out, and the user policy stores nothing. Each test fetches data through actions and reads the
 * cached entry to check that only the chosen fields were kept. Fields left out come back null, or
 * empty for the strings read here.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.list.CreateListItemAction;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.role.GetRoleAction;
import io.cytetec.lib.action.server.CreateWebhookAction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.action.server.GetServerSubscriptionTierAction;
import io.cytetec.lib.cache.defaults.ListItemDefaultCache;
import io.cytetec.lib.cache.defaults.server.RoleDefaultCache;
import io.cytetec.lib.cache.defaults.server.SubscriptionDefaultCache;
import io.cytetec.lib.cache.defaults.server.WebhookDefaultCache;
import io.cytetec.lib.cache.strategy.NoneCacheStrategy;
import io.cytetec.lib.cache.type.listitem.ListItemCache;
import io.cytetec.lib.cache.type.server.RoleCache;
import io.cytetec.lib.cache.type.server.SubscriptionCache;
import io.cytetec.lib.cache.type.server.WebhookCache;
import io.cytetec.lib.commons.Webhook;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.configuration.IConfiguration;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.Role;
import io.cytetec.lib.object.Server;
import io.cytetec.lib.object.ServerSubscriptionTier;
import io.cytetec.lib.object.filter.global.UserCacheFilter;
import io.cytetec.lib.object.filter.list.ListItemCacheFilter;
import io.cytetec.lib.object.filter.server.MemberCacheFilter;
import io.cytetec.lib.object.filter.server.RoleCacheFilter;
import io.cytetec.lib.object.filter.server.ServerCacheFilter;
import io.cytetec.lib.object.filter.server.SubscriptionCacheFilter;
import io.cytetec.lib.object.filter.server.WebhookCacheFilter;
import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Set;

import workbench.common.packet.Packet;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class FieldPolicyTest {

    /**
     * Shared by all tests, and set once in connect.
     */
    static Client client;

    @BeforeAll
    static void connect() throws Exception {
        client = ClientBuilder.token(token(BOT)).setConfiguration(new IConfiguration() {
            @Override
            public IConfiguration.Cache cache() {
                return new IConfiguration.Cache() {
                    @Override
                    public RoleCache roleCache() throws Exception {
                        // The none strategy keeps entries for the whole run, so expiry cannot
                        // interfere with the reads.
                        return new RoleDefaultCache(null, new NoneCacheStrategy());
                    }

                    @Override
                    public ListItemCache listItemCache() throws Exception {
                        return new ListItemDefaultCache(null, new NoneCacheStrategy());
                    }

                    @Override
                    public SubscriptionCache subscriptionCache() throws Exception {
                        return new SubscriptionDefaultCache(null, new NoneCacheStrategy());
                    }

                    @Override
                    public WebhookCache webhookCache() throws Exception {
                        return new WebhookDefaultCache(null, new NoneCacheStrategy());
                    }
                };
            }

            @Override
            public CachePolicy cachePolicy() {
                return new CachePolicy() {
                    @Override
                    public MemberCacheFilter MemberPolicy(Packet data) {
                        // allow(true, fields) keeps only the named fields; the member assert shows
                        // that id and serverId stay as well.
                        return MemberCacheFilter.allow(true, Set.of("nickname", "isOwner"));
                    }

                    @Override
                    public ServerCacheFilter ServerPolicy(Packet data) {
                        // allow(false, fields) keeps everything except the named fields.
                        return ServerCacheFilter.allow(false, Set.of("about", "defaultChannelId"));
                    }

                    @Override
                    public UserCacheFilter UserPolicy(Packet data) {
                        return UserCacheFilter.deny();
                    }

                    @Override
                    public RoleCacheFilter RolePolicy(Packet data) {
                        // Only priority is kept; the role's position is read from it, while the
                        // name comes back empty.
                        return RoleCacheFilter.allow(true, Set.of("priority"));
                    }

                    @Override
                    public ListItemCacheFilter ListItemPolicy(Packet data) {
                        // A nested field is named with a dot path.
                        return ListItemCacheFilter.allow(true, Set.of("note.content"));
                    }

                    @Override
                    public SubscriptionCacheFilter SubscriptionPolicy(Packet data) {
                        // Here fields are chosen by calling a method on the lambda's argument
                        // instead of by string name; true keeps only cost.
                        return SubscriptionCacheFilter.allow(true, x -> x.cost());
                    }

                    @Override
                    public WebhookCacheFilter WebhookPolicy(Packet data) {
                        // false leaves out the token and stores the rest.
                        return WebhookCacheFilter.allow(false, x -> x.token());
                    }
                };
            }
        }).connectBlocking();
    }

    @Test
    void policyStoresOnlyTheFieldsItAllows() throws Exception {
        // A nickname is set first so that the member packet has one to keep.
        call(OWNER, "PUT", "servers/" + SERVER + "/members/" + HUMAN + "/nickname", new JSONObject().put("nickname", "Hu"));
        new GetMemberAction(client, SERVER, HUMAN).complete();
        new GetServerAction(client, SERVER).complete();
        // The packet's keys are compared as a set, so any extra stored field fails the test.
        assertEquals(Set.of("id", "serverId", "nickname", "isOwner"), Cache.MemberStorage.getMemberAsPacket(SERVER, HUMAN).keys());
        Server server = Cache.ServerStorage.getServer(client, SERVER);
        // The name was not left out, so it is kept.
        assertEquals("Stand-in Server", server.getName());
        assertNull(server.getAbout());
        assertNull(server.getDefaultChannelId());
        assertNull(Cache.UserStorage.getUserAsPacket(HUMAN), "deny() stores nothing");
    }

    @Test
    void numberAndComputedColumnsFollowThePolicy() {
        // Role 3 is fetched so that the cache holds it.
        new GetRoleAction(client, SERVER, "3").complete();
        Role role = Cache.RoleStorage.getRole(client, SERVER, "3");
        // Position 2 comes from the kept priority field.
        assertEquals(2, role.getPosition());
        // Fields outside the policy read as empty strings on the object, not null.
        assertEquals("", role.getName());
        // The reply's id is used to look up the entry this create cached.
        String item = new CreateListItemAction(client, channel("list")).setMessage("m").setNote("n").complete().getId();
        ListItem cached = Cache.ListItemStorage.getListItem(client, item);
        // note.content is kept; the message, which is not listed, reads empty.
        assertEquals("n", cached.getNoteContent());
        assertEquals("", cached.getMessage());
    }

    @Test
    void builderPoliciesNameTheirFields() throws Exception {
        // Fetching the tier is what caches it for the read below.
        new GetServerSubscriptionTierAction(client, SERVER, SubscriptionTier.Gold).complete();
        ServerSubscriptionTier gold = Cache.SubscriptionStorage.getSubscription(client, SERVER, SubscriptionTier.Gold);
        // The cost was kept; roleId was not, and it reads empty.
        assertEquals(500, gold.getCost());
        assertEquals("", gold.getRoleId());
        Webhook hook = new CreateWebhookAction(client, SERVER, channel("chat"), "Hook").complete();
        // The token is present on the action's reply, but the cached webhook has none.
        assertNotNull(hook.getToken());
        Webhook cached = Cache.WebhookStorage.getWebhook(client, hook.getId());
        assertEquals("Hook", cached.getName());
        assertNull(cached.getToken());
    }
}
