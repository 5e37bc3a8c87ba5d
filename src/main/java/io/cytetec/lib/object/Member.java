/*
 * Represents one member of one server. The nested "user" packet fills the inherited user data, and
 * the constructor reads roles, nickname, join time and the owner flag from the outer packet. Each
 * action method builds a new action object bound to the stored client, the server id and this
 * member's id, and returns it without sending it, which is why they carry @CheckReturnValue.
 * Equality uses server id plus user id, so the same user in two servers gives two unequal members.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.member.AssignRoleToMemberAction;
import io.cytetec.lib.action.member.AwardMemberAction;
import io.cytetec.lib.action.member.BanMemberAction;
import io.cytetec.lib.action.member.DeleteMemberNicknameAction;
import io.cytetec.lib.action.member.GetMemberSocialAction;
import io.cytetec.lib.action.member.GroupMemberAddAction;
import io.cytetec.lib.action.member.GroupMemberRemoveAction;
import io.cytetec.lib.action.member.KickMemberAction;
import io.cytetec.lib.action.member.RemoveRoleFromMemberAction;
import io.cytetec.lib.action.member.SetMemberXPAction;
import io.cytetec.lib.action.member.UpdateMemberNicknameAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.SocialLinkType;

import java.util.List;

import javax.annotation.CheckReturnValue;

import org.jetbrains.annotations.Nullable;

import workbench.common.packet.Packet;

public class Member extends User {

	/**
	 * Passed into every action this member creates, so those actions use the client that loaded
	 * the member.
	 */
	private final Client client;
	private final String serverId, nickname;
	private final List<String> roles;
	private final TimeDate joinedAt;
	private final boolean isOwner;

	public Member(Client client, String serverId, Packet packet) {
		super(packet.getPacket("user"));
		this.client = client;
		this.serverId = serverId;
		// Role ids as delivered in the packet; getRoles returns this same list.
		this.roles = packet.getList("roleIds");
		// A missing nickname is stored as null, which getNickname reports and getEffectiveName
		// replaces with the user name.
		this.nickname = packet.getString("nickname", null);
		// Parsed once, at construction, from the packet's joinedAt string.
		this.joinedAt = new TimeDate(packet.getString("joinedAt"));
		this.isOwner = packet.getBoolean("isOwner");
	}
	
	public String getServerId() {
		return serverId;
	}

	public List<String> getRoles() {
		return roles;
	}

	/**
	 * 
	 * @return nullable string
	 */
	@Nullable
	public String getNickname() {
		return nickname;
	}
	
	public String getEffectiveName() {
		// Falls back to the inherited name only when no nickname is set; an empty nickname string
		// is returned as it is.
		return nickname == null ? getName() : nickname;
	}

	public TimeDate getJoinedAt() {
		return joinedAt;
	}
	
	public boolean isOwner() {
		return isOwner;
	}

	// MEMBER ACTIONS
	@CheckReturnValue
	public BanMemberAction ban(String reason) {
		return new BanMemberAction(client, serverId, getId(), reason);
	}

	@CheckReturnValue
	public KickMemberAction kick() {
		return new KickMemberAction(client, serverId, getId());
	}

	@CheckReturnValue
	public UpdateMemberNicknameAction updateNickname(String nickname) {
		return new UpdateMemberNicknameAction(client, serverId, getId(), nickname);
	}

	@CheckReturnValue
	public DeleteMemberNicknameAction deleteNickname() {
		return new DeleteMemberNicknameAction(client, serverId, getId());
	}

	@CheckReturnValue
	public AwardMemberAction award(int xp) {
		return new AwardMemberAction(client, serverId, getId(), xp);
	}

	@CheckReturnValue
	public SetMemberXPAction setXp(int xp) {
		return new SetMemberXPAction(client, serverId, getId(), xp);
	}

	@CheckReturnValue
	public GroupMemberAddAction addGroup(String groupId) {
		// Group actions take only the group id and the member id; the server id is not passed.
		return new GroupMemberAddAction(client, groupId, getId());
	}

	@CheckReturnValue
	public GroupMemberRemoveAction removeGroup(String groupId) {
		return new GroupMemberRemoveAction(client, groupId, getId());
	}

	@CheckReturnValue
	public GroupMemberAddAction addGroup(Group group) {
		// The Group overloads pass the group through Checks.nonnull before reading its id, while
		// the String overloads pass the id on unchecked.
		return new GroupMemberAddAction(client, Checks.nonnull("group", group).getId(), getId());
	}

	@CheckReturnValue
	public GroupMemberRemoveAction removeGroup(Group group) {
		return new GroupMemberRemoveAction(client, Checks.nonnull("group", group).getId(), getId());
	}

	@CheckReturnValue
	public AssignRoleToMemberAction addRole(String roleId) {
		return new AssignRoleToMemberAction(client, serverId, getId(), roleId);
	}

	@CheckReturnValue
	public RemoveRoleFromMemberAction removeRole(String roleId) {
		return new RemoveRoleFromMemberAction(client, serverId, getId(), roleId);
	}

	@CheckReturnValue
	public AssignRoleToMemberAction addRole(Role role) {
		// As with groups, the Role overloads check the role with Checks.nonnull before reading its
		// id.
		return new AssignRoleToMemberAction(client, serverId, getId(), Checks.nonnull("role", role).getId());
	}

	@CheckReturnValue
	public RemoveRoleFromMemberAction removeRole(Role role) {
		return new RemoveRoleFromMemberAction(client, serverId, getId(), Checks.nonnull("role", role).getId());
	}
	
	// SOCIAL
	@CheckReturnValue
	public GetMemberSocialAction getSocial(SocialLinkType type) {
		return new GetMemberSocialAction(client, serverId, getId(), type);
	}
	
	
	public Client getClient() {
		return client;
	}
	
	
	@Override
	public boolean equals(Object obj) {
		// Compares the server id, then the inherited id; any object that is not a Member,
		// including a plain User with the same id, is unequal.
		return (obj instanceof Member) && (((Member)obj).serverId.equals(serverId)) && (((Member)obj).getId().equals(getId()));
	}
	
	
	@Override
	public String toString() {
		// For a bot this gives "Member: name (id)[Bot][serverId]".
		return "Member: " + getName() + " (" + getId() + ")" + (isBot() ? "[Bot]" : "") + "[" + serverId + "]";
	}

}
