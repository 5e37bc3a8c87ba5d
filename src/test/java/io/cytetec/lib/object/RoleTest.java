/*
 * Tests roles and groups through one connected bot client. It covers a role's whole lifecycle with
 * permissions, colours, priority, member assignment and XP awards, the limits on role changes, and
 * the group lifecycle with adding and removing a member. Some checks read the platform's stored
 * tables through PLATFORM to see exactly what the client sent. roleRules takes role 3 from the bot
 * and has the owner give it back at the end.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.ClientBuilder;
import io.cytetec.lib.action.group.*;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.action.member.GetMemberRolesAction;
import io.cytetec.lib.action.member.GetMemberXPAction;
import io.cytetec.lib.action.role.*;
import io.cytetec.lib.action.server.AwardRoleAction;
import io.cytetec.lib.enums.Permission;
import io.cytetec.lib.exception.action.badrequest.PriorityToHighException;
import io.cytetec.lib.exception.action.forbiddenerror.MissingPermissionException;
import io.cytetec.lib.exception.action.notfounderror.NotFoundException;
import io.cytetec.lib.exception.action.notfounderror.RoleNotFoundException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.awt.Color;
import java.util.List;

import static io.cytetec.lib.TestPlatform.*;
import static org.junit.jupiter.api.Assertions.*;

class RoleTest {
    static Client client;

    @BeforeAll
    static void build() throws Exception {
        client = ClientBuilder.token(token(BOT)).connectBlocking();
    }

    @Test
    void roles() {
        Role role = new CreateRoleAction(client, SERVER).setName("Mods").setMentionable(true)
                .setPermissions(new PermissionPacket().putAllow(Permission.CanManageChats).putDeny(Permission.CanKickMembers).putInherit(Permission.CanManageGroups))
                .setGradient(0xFF0000, 0x00FF00).complete();
        // Of the allow, deny and inherit entries, getPermission lists only the allowed permission.
        assertEquals(List.of(Permission.CanManageChats), role.getPermission());
        assertTrue(role.isGradient());
        // The gradient's second colour, 0x00FF00, reads back as Color.GREEN.
        assertEquals(Color.GREEN, role.getSecondColor().getColor());
        assertEquals("Mods", new GetRoleAction(client, SERVER, role.getId()).complete().getName());
        // The new role's id follows the existing roles 1, 2 and 3.
        assertEquals(List.of("1", "2", "3", role.getId()), new GetRolesAction(client, SERVER).complete().stream().map(Role::getId).toList());
        Role edited = role.edit().setName("Moderators").setPriority(2).transparent().removePermission(Permission.CanKickMembers).complete();
        assertEquals(2, edited.getPosition());
        assertEquals(List.of(Permission.CanManageChats), edited.getPermission(), "a removal with no packet set keeps the role's permissions");
        assertTrue(edited.isTransparent());
        assertTrue(edited.isMentionable());
        // colours go out as 24-bit RGB, as the platform keeps them
        role.edit().setColor("#0000FF").complete();
        // "#0000FF" is stored as the single RGB int 0xFF (255) in the role's colors array, whether
        // it is set on edit or on create.
        assertEquals(List.of(0xFF), PLATFORM.table("roles").get(role.getId()).getJSONArray("colors").toList());
        Role blue = new CreateRoleAction(client, SERVER).setName("Blue").setColor("#0000FF").complete();
        assertEquals(List.of(0xFF), PLATFORM.table("roles").get(blue.getId()).getJSONArray("colors").toList());
        blue.delete().complete();
        Member bot = new GetMemberAction(client, SERVER, BOT).complete();
        bot.addRole(role).complete();
        // addRole puts the new role after the bot's existing roles 1 and 3. This action returns
        // integer ids.
        assertEquals(List.of(1, 3, Integer.valueOf(role.getId())), new GetMemberRolesAction(client, SERVER, BOT).complete());
        new AwardRoleAction(client, SERVER, role.getId(), 20).complete();
        // The bot holds the role, so the role award shows up as its XP of 20.
        assertEquals(20L, new GetMemberXPAction(client, SERVER, BOT).complete());
        bot.removeRole(role).complete();
        // After removeRole, getRoles gives the string ids 1 and 3 again.
        assertEquals(List.of("1", "3"), new GetMemberAction(client, SERVER, BOT).complete().getRoles());
        role.delete().complete();
        assertThrows(RoleNotFoundException.class, () -> new GetRoleAction(client, SERVER, role.getId()).complete());
    }

    @Test
    void roleRules() throws Exception {
        // Asking for priority 9 on role 2 fails, and the exception reports 3 as the highest
        // priority allowed.
        assertEquals(3, assertThrows(PriorityToHighException.class, () -> new UpdateRoleAction(client, SERVER, "2").setPriority(9).complete()).getMaximum());
        // Taking role 3 from the bot leaves it without CanManageRoles. Creating a role then fails,
        // and the exception names that single missing permission.
        new GetMemberAction(client, SERVER, BOT).complete().removeRole("3").complete();
        MissingPermissionException e = assertThrows(MissingPermissionException.class, () -> new CreateRoleAction(client, SERVER).setName("No").complete());
        assertEquals(List.of(Permission.CanManageRoles), e.getPermissions());
        // The owner gives role 3 back, as ServerEventsTest does, so the bot keeps its permissions
        // for later tests.
        call(OWNER, "PUT", "servers/" + SERVER + "/members/" + BOT + "/roles/3", null);
    }

    @Test
    void groups() {
        Group group = new CreateGroupAction(client, SERVER, "Team").setDescription("Players").setPublic(true).complete();
        assertEquals("Players", new GetGroupAction(client, SERVER, group.getId()).complete().getDescription());
        assertNull(group.getArchivedAt(), "never archived");
        // The group list holds GROUP first, then the new group.
        assertEquals(List.of(GROUP, group.getId()), new GetGroupsAction(client, SERVER).complete().stream().map(Group::getId).toList());
        UpdateGroupAction update = new UpdateGroupAction(client, SERVER, group.getId());
        update.setName("Crew");
        Group updated = update.complete();
        assertEquals("Crew", updated.getName());
        // The bot made the update, so it is recorded as updatedBy.
        assertEquals(BOT, updated.getUpdatedBy());
        Member human = new GetMemberAction(client, SERVER, HUMAN).complete();
        human.addGroup(group).complete();
        // Membership is read from the platform's groupMembers table under the key groupId/userId.
        assertTrue(PLATFORM.table("groupMembers").containsKey(group.getId() + "/" + HUMAN));
        human.removeGroup(group).complete();
        // Removing a member who is not in the group fails with not found.
        assertThrows(NotFoundException.class, () -> human.removeGroup(group).complete());
        new DeleteGroupAction(client, SERVER, group.getId()).complete();
        assertThrows(NotFoundException.class, () -> new GetGroupAction(client, SERVER, group.getId()).complete());
    }
}
