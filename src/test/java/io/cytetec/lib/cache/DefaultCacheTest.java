/*
 * Checks that the default caches fill from REST replies and stay in step with server events. After
 * fetching the server, a member and a user, the test changes the member's nickname and roles
 * through calls made as the owner. It then removes the member and rejoins it through the control
 * endpoints. Finally it removes and re-adds the bot, waiting each time for the cache to reflect
 * the change.
 */
package io.cytetec.lib.cache;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.TestPlatform;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.server.GetServerAction;
import io.cytetec.lib.action.user.GetUserAction;
import io.cytetec.lib.events.EventListener;
import io.cytetec.lib.object.Member;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class DefaultCacheTest {

    @Test
    void restRepliesAndServerEventsFillTheDefaultCaches() throws Exception {
        Client client = TestPlatform.connect(new EventListener() { });
        new GetServerAction(client, SERVER).complete();
        new GetMemberAction(client, SERVER, HUMAN).complete();
        new GetUserAction(client).complete();
        assertEquals("Stand-in Server", Cache.ServerStorage.getServer(client, SERVER).getName());
        Member human = Cache.MemberStorage.getMember(client, SERVER, HUMAN);
        assertEquals("Human", human.getName());
        // Fields the platform left out stay absent
        assertNull(human.getNickname());
        // With no nickname, the effective name falls back to the name.
        assertEquals("Human", human.getEffectiveName());
        assertNull(Cache.ServerStorage.getServer(client, SERVER).getAvatar());
        assertEquals(List.of("1"), human.getRoles());
        assertEquals("Bot", Cache.UserStorage.getUser(BOT).getName());

        // A member update changes the nickname and keeps the member's other fields
        call(OWNER, "PUT", "servers/" + SERVER + "/members/" + HUMAN + "/nickname", new JSONObject().put("nickname", "Hu"));
        // Events arrive asynchronously, so the test polls the cache instead of asserting at once.
        Wait.until(() -> "Hu".equals(Cache.MemberStorage.getMember(client, SERVER, HUMAN).getNickname()));
        // Roles and joinedAt are compared with their values from before the update, showing that
        // the event merged into the entry.
        assertEquals(List.of("1"), Cache.MemberStorage.getMember(client, SERVER, HUMAN).getRoles());
        assertEquals(human.getJoinedAt().getTime(), Cache.MemberStorage.getMember(client, SERVER, HUMAN).getJoinedAt().getTime());
        // Adding role 2 keeps role 1 first, and the nickname set above survives.
        call(OWNER, "PUT", "servers/" + SERVER + "/members/" + HUMAN + "/roles/2", null);
        Wait.until(() -> Cache.MemberStorage.getMember(client, SERVER, HUMAN).getRoles().equals(List.of("1", "2")));
        assertEquals("Hu", Cache.MemberStorage.getMember(client, SERVER, HUMAN).getNickname());
        call(OWNER, "DELETE", "servers/" + SERVER + "/members/" + HUMAN, null);
        Wait.until(() -> Cache.MemberStorage.getMember(client, SERVER, HUMAN) == null);
        // The user is dropped by hand so that the wait below proves the join event filled it in
        // again.
        Cache.UserStorage.delete(HUMAN);
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + HUMAN, null);
        // The joined member comes with its user (cached just after the member)
        Wait.until(() -> Cache.MemberStorage.getMember(client, SERVER, HUMAN) != null && "Human".equals(Cache.MemberStorage.getMember(client, SERVER, HUMAN).getName()));

        call(null, "DELETE", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        // Removing the bot drops both the server and its members from the cache.
        Wait.until(() -> Cache.ServerStorage.getServer(client, SERVER) == null && Cache.MemberStorage.getMemberAsPacket(SERVER, HUMAN) == null);
        // The bot is re-added, and the wait ends once the server is cached again.
        call(null, "POST", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        Wait.until(() -> Cache.ServerStorage.getServer(client, SERVER) != null);
    }
}
