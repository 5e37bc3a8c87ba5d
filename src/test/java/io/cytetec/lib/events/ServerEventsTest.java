/*
 * Drives server changes through the client's actions and the platform's control endpoints. It
 * checks that each change produces the matching server event with its fields set. One Recorder,
 * shared by every test, collects events, and next() hands them back by type. Each test undoes its
 * own changes, rejoining the human after a kick or ban and giving the bot its role back, so the
 * server is left as the next test expects.
 */
package io.cytetec.lib.events;

import io.cytetec.lib.Recorder;
import io.cytetec.lib.action.channel.CreateChannelAction;
import io.cytetec.lib.action.group.CreateGroupAction;
import io.cytetec.lib.action.group.DeleteGroupAction;
import io.cytetec.lib.action.group.UpdateGroupAction;
import io.cytetec.lib.action.member.AssignRoleToMemberAction;
import io.cytetec.lib.action.role.CreateRoleAction;
import io.cytetec.lib.enums.ChannelType;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.events.channel.*;
import io.cytetec.lib.events.member.*;
import io.cytetec.lib.events.server.*;
import io.cytetec.lib.object.Group;
import io.cytetec.lib.object.Role;
import io.cytetec.lib.object.Server;
import io.cytetec.lib.object.channel.Channel;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class ServerEventsTest {
    static Recorder recorder;
    /**
     * A handle built from only the client and the server id, used for the nickname, kick, ban and
     * unban actions.
     */
    static Server server;

    @BeforeAll
    static void connect() throws Exception {
        recorder = new Recorder();
        server = new Server(recorder.client, SERVER);
    }

    /**
     * A control-endpoint call with no user that puts the human back into the server after a kick
     * or ban.
     */
    static void join() throws Exception {
        call(null, "POST", "/control/servers/" + SERVER + "/members/" + HUMAN, null);
    }

    @Test
    void memberEvents() throws Exception {
        server.updateNickname(HUMAN, "Hummy").complete();
        MemberUpdatedEvent updated = recorder.next(MemberUpdatedEvent.class);
        assertEquals(HUMAN, updated.getUserId());
        assertEquals("Hummy", updated.getNickname());
        server.kick(HUMAN).complete();
        MemberQuitEvent quit = recorder.next(MemberQuitEvent.class);
        assertEquals(HUMAN, quit.getUserId());
        assertTrue(quit.isKick());
        assertFalse(quit.isBan());
        join();
        MemberJoinedEvent joined = recorder.next(MemberJoinedEvent.class);
        assertEquals("Human", joined.getMember().getName());
        // After rejoining, the server holds three members: the owner, the bot and the human.
        // MemberTest lists the same three.
        assertEquals(3, joined.getServerMemberCount());
    }

    @Test
    void banEvents() throws Exception {
        server.ban(HUMAN, "spam").complete();
        // A ban yields two events in this order: a quit flagged as a ban, then the banned event
        // carrying the reason and server id.
        assertTrue(recorder.next(MemberQuitEvent.class).isBan());
        MemberBannedEvent banned = recorder.next(MemberBannedEvent.class);
        assertEquals(HUMAN, banned.getId());
        assertEquals("spam", banned.getReason());
        assertEquals(SERVER, banned.getServerId());
        server.unban(HUMAN).complete();
        assertEquals(HUMAN, recorder.next(MemberUnbannedEvent.class).getId());
        // Unbanning does not return the human to the server, so the human joins again. The joined
        // event is consumed so that later reads match later actions.
        join();
        recorder.next(MemberJoinedEvent.class);
    }

    @Test
    void botEvents() throws Exception {
        // The bot's own membership is removed and restored from the platform side within this one
        // test.
        call(null, "DELETE", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        BotServerMembershipDeletedEvent removed = recorder.next(BotServerMembershipDeletedEvent.class);
        assertEquals(SERVER, removed.getId());
        assertEquals(OWNER, removed.getDeletedBy());
        call(null, "POST", "/control/servers/" + SERVER + "/bots/" + BOT, null);
        BotServerMembershipCreatedEvent added = recorder.next(BotServerMembershipCreatedEvent.class);
        assertEquals("Stand-in Server", added.getName());
        assertEquals(OWNER, added.getCreatedBy());
        // The bot comes back with the base role only: the owner gives it its role again
        call(OWNER, "PUT", "servers/" + SERVER + "/members/" + BOT + "/roles/3", null);
        // Only the first user in the event is read, here the bot. Its role ids arrive as the
        // strings 1 and 3.
        assertEquals(List.of("1", "3"), recorder.next(RolesUpdatedEvent.class).getUsers().get(0).roles());
    }

    @Test
    void roleEvents() throws Exception {
        Role role = new CreateRoleAction(recorder.client, SERVER).setName("Mods").addPermission(Permission.CanManageChats).complete();
        RoleCreatedEvent created = recorder.next(RoleCreatedEvent.class);
        assertEquals("Mods", created.getName());
        assertEquals(List.of(Permission.CanManageChats), created.getPermission());
        role.edit().setName("Moderators").complete();
        assertEquals("Moderators", recorder.next(RoleUpdatedEvent.class).getName());
        new AssignRoleToMemberAction(recorder.client, SERVER, HUMAN, role.getId()).complete();
        // Only the human's roles change here, so the event's first user is the human.
        RolesUpdatedEvent.User human = recorder.next(RolesUpdatedEvent.class).getUsers().get(0);
        assertEquals(HUMAN, human.id());
        // Role ids in this event are strings, with the base role 1 first and then the new role.
        // MemberTest's GetMemberRolesAction returns them as integers instead.
        assertEquals(List.of("1", role.getId()), human.roles());
        // Deleting the role returns the server's role list to what it was before the test.
        role.delete().complete();
        assertEquals(role.getId(), recorder.next(RoleDeletedEvent.class).getId());
    }

    @Test
    void groupEvents() throws Exception {
        Group group = new CreateGroupAction(recorder.client, SERVER, "Team").complete();
        assertEquals("Team", recorder.next(GroupCreatedEvent.class).getName());
        UpdateGroupAction update = new UpdateGroupAction(recorder.client, SERVER, group.getId());
        update.setDescription("Players");
        update.complete();
        assertEquals("Players", recorder.next(GroupUpdatedEvent.class).getDescription());
        new DeleteGroupAction(recorder.client, SERVER, group.getId()).complete();
        assertEquals(group.getId(), recorder.next(GroupDeletedEvent.class).getId());
    }

    @Test
    void channelEvents() throws Exception {
        Channel channel = new CreateChannelAction(recorder.client, SERVER, ChannelType.docs, "notes").complete();
        assertEquals(ChannelType.docs, recorder.next(ChannelCreatedEvent.class).getType());
        channel.edit().setTopic("Notes").complete();
        assertEquals("Notes", recorder.next(ChannelUpdatedEvent.class).getTopic());
        channel.delete().complete();
        assertEquals(channel.getId(), recorder.next(ChannelDeletedEvent.class).getId());
    }
}
