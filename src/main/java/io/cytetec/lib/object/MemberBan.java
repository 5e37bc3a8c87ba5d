/*
 * Holds one ban record of a server. The banned user's summary comes from the nested "user" packet,
 * and the reason, the banning member's id and the creation time come from the outer packet. The
 * client and server id are kept so that getCreatedByAsMember can look up the member who issued the
 * ban.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Cache;
import io.cytetec.lib.Client;
import io.cytetec.lib.action.member.GetMemberAction;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

/**
 * Contains Information about Banned Members
 * 
 */
public class MemberBan extends UserSummary {

	private final Client client;
	private final String serverId, reason, createdBy;
	private final TimeDate createdAt;

	public MemberBan(Client client, String serverId, Packet packet) {
		super(packet.getPacket("user"));
		this.client = client;
		this.serverId = serverId;
		this.reason = packet.getString("reason");
		this.createdBy = packet.getString("createdBy");
		this.createdAt = new TimeDate(packet.getString("createdAt"));
	}

	public String getServerId() {
		return serverId;
	}
	
	public String getReason() {
		return reason;
	}
	
	public String getCreatedBy() {
		return createdBy;
	}
	
	/**
	 * The member who created the ban: from the cache, else fetched.
	 */
	public Member getCreatedByAsMember() {
		Member member = Cache.MemberStorage.getMember(client, serverId, createdBy);
		// A cache hit avoids building an action; on a miss, a GetMemberAction for the creator id
		// is built and the result of its complete() is returned.
		return member != null ? member : new GetMemberAction(client, serverId, createdBy).complete();
	}
	
	public TimeDate getCreatedAt() {
		return createdAt;
	}
	
	
	public Client getClient() {
		return client;
	}

}
