/*
 * Tests the client's server, subscription-tier and own-user actions against the platform reached
 * through TestPlatform. It checks a fetched server's fields, owner and equality, reads its tiers,
 * and sets and clears the bot's status, reading the result straight from PLATFORM's users table.
 * All tests share one client, connected once beforehand.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.self.DeleteStatusAction;
import io.cytetec.lib.action.self.UpdateStatusAction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.action.user.GetUserAction;
import io.cytetec.lib.enums.ServerType;
import io.cytetec.lib.enums.SubscriptionTier;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ServerTest {
    static Client client;

    @BeforeAll
    static void build() throws Exception {
        // Connects once for the whole class. The method is static because JUnit 5 requires that
        // for @BeforeAll under its default per-method lifecycle.
        client = ClientBuilder.token(token(BOT)).connectBlocking();
    }

    @Test
    void server() {
        Server server = new GetServerAction(client, SERVER).complete();
        assertEquals("Stand-in Server", server.getName());
        assertEquals(ServerType.community, server.getType());
        assertEquals(channel("chat"), server.getDefaultChannelId());
        assertEquals("The stand-in platform's server", server.getAbout());
        assertEquals(2024, server.getCreatedAt().getDateTime().getYear());
        assertTrue(server.retrieveOwner().complete().isOwner());
        assertEquals(OWNER, server.retrieveOwner().complete().getId());
        // Two Server objects fetched separately must be equal and hash alike. Otherwise the
        // HashSet keeps both and differs from the one-element set.
        assertEquals(Set.of(server), new HashSet<>(List.of(server, new GetServerAction(client, SERVER).complete())));
        // An unknown id makes complete() throw rather than return null.
        assertThrows(NotFoundException.class, () -> new GetServerAction(client, "Unknown1").complete());
    }

    @Test
    void tiers() {
        // The server is built from its id alone, without a fetch, and the tier requests still
        // work.
        Server server = new Server(client, SERVER);
        ServerSubscriptionTier gold = server.getSubscriptionTier(SubscriptionTier.Gold).complete();
        assertEquals("2", gold.getRoleId());
        assertEquals(5.0, gold.getCostAsDouble());
        // The comparison is between lists, so the order Gold then Silver is part of the check.
        assertEquals(List.of(SubscriptionTier.Gold, SubscriptionTier.Silver), server.getSubscriptionTiers().complete().stream().map(ServerSubscriptionTier::getTier).toList());
        assertThrows(NotFoundException.class, () -> server.getSubscriptionTier(SubscriptionTier.Copper).complete());
    }

    @Test
    void userAndStatus() {
        User user = new GetUserAction(client).complete();
        assertEquals(BOT, user.getId());
        assertTrue(user.isBot());
        new UpdateStatusAction(client, "90000001", "Working").complete();
        assertEquals("Working", PLATFORM.table("users").get(BOT).getJSONObject("status").getString("content"));
        new DeleteStatusAction(client).complete();
        // Deleting the status removes the key entirely rather than leaving empty content.
        assertFalse(PLATFORM.table("users").get(BOT).has("status"));
    }
}
