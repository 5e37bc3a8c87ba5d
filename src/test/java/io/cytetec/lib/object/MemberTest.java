/*
 * Tests member actions through one connected bot client: reading members and their roles,
 * nicknames, social links, permissions, kicks, bans and XP. It also covers the rules the platform
 * enforces on them. Each test that removes the human calls rejoin afterwards, so later tests still
 * find the human in the server.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.member.*;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.enums.SocialLinkType;
import io.cytetec.lib.exception.action.forbiddenerror.ForbiddenErrorException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class MemberTest {
    static Client client;
    static Server server;

    @BeforeAll
    static void build() throws Exception {
        client = ClientBuilder.token(token(BOT)).connectBlocking();
        server = new Server(client, SERVER);
    }

    /**
     * Fetches the human anew on each call, so it sees every change made since. It throws
     * NotFoundException once the human has left the server.
     */
    static Member human() {
        return new GetMemberAction(client, SERVER, HUMAN).complete();
    }

    /** The human joins again after a kick or ban. */
    static void rejoin() throws Exception {
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + HUMAN, null);
    }

    @Test
    void members() throws Exception {
        Member human = human();
        assertEquals("Human", human.getName());
        assertEquals(List.of("1"), human.getRoles());
        assertEquals(List.of(OWNER, BOT, HUMAN), new GetMembersAction(client, SERVER).complete().stream().map(MemberSummary::getId).toList());
        // updateNickname completes to the new nickname. A fresh fetch then shows that nickname as
        // the effective name.
        assertEquals("Hummy", human.updateNickname("Hummy").complete());
        assertEquals("Hummy", human().getEffectiveName());
        human.deleteNickname().complete();
        assertNull(human().getNickname());
        // Role ids come back as integers here, while getRoles above gives strings.
        assertEquals(List.of(1), new GetMemberRolesAction(client, SERVER, HUMAN).complete());
        assertEquals("human", human.getSocial(SocialLinkType.YOUTUBE).complete().getHandle());
        // "@me" reads the bot's own permissions, and containsAll lets the bot hold more than the
        // two listed.
        assertTrue(new ReadMemberPermissionsAction(client, SERVER, "@me").complete().containsAll(List.of(Permission.CanKickMembers, Permission.CanReadChats)));
        human.kick().complete();
        assertThrows(NotFoundException.class, MemberTest::human);
        rejoin();
    }

    @Test
    void memberRules() {
        // Neither a kick nor a ban works on the owner; both fail with the forbidden error.
        assertThrows(ForbiddenErrorException.class, () -> server.kick(OWNER).complete());
        assertThrows(ForbiddenErrorException.class, () -> server.ban(OWNER, "").complete());
        assertThrows(NotFoundException.class, () -> human().getSocial(SocialLinkType.STEAM).complete());
        // Unbanning a member who is not banned is a not-found error.
        assertThrows(NotFoundException.class, () -> server.unban(HUMAN).complete());
    }

    @Test
    void bans() throws Exception {
        MemberBan ban = server.ban(HUMAN, "spam").complete();
        assertEquals("spam", ban.getReason());
        assertEquals(BOT, ban.getCreatedBy());
        assertEquals("spam", server.getBan(HUMAN).complete().getReason());
        assertEquals(List.of(HUMAN), server.getBans().complete().stream().map(MemberBan::getId).toList());
        // A banned human is also out of the server, so the member lookup fails.
        assertThrows(NotFoundException.class, MemberTest::human);
        server.unban(HUMAN).complete();
        assertThrows(NotFoundException.class, () -> server.getBan(HUMAN).complete());
        // An empty reason is kept as "" rather than null.
        assertEquals("", server.ban(HUMAN, "").complete().getReason());
        server.unban(HUMAN).complete();
        rejoin();
    }

    @Test
    void xp() {
        Member human = human();
        // award returns the new total: 0 + 10 = 10, then 10 + 5 = 15. setXp then overwrites the
        // total to 100.
        assertEquals(10L, human.award(10).complete());
        assertEquals(10L, new GetMemberXPAction(client, SERVER, HUMAN).complete());
        assertEquals(15L, human.award(5).complete());
        assertEquals(100L, human.setXp(100).complete());
        // The bulk award adds 5 to each user, taking the human from 100 to 105 and the bot to 5.
        // The bulk set then puts both at 7. These maps hold Integer values, unlike the long that
        // single-member calls return.
        assertEquals(Map.of(HUMAN, 105, BOT, 5), new BulkAwardMemberXPAction(client, SERVER, 5).addUserById(List.of(HUMAN, BOT)).complete());
        assertEquals(Map.of(HUMAN, 7, BOT, 7), new BulkSetMemberXPAction(client, SERVER, 7).addUserById(List.of(HUMAN, BOT)).complete());
        assertThrows(NotFoundException.class, () -> server.awardMember("Nobody01", 1).complete());
    }
}
