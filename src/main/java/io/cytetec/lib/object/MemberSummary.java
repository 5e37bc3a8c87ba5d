/*
 * Lightweight member view that holds only the nested user summary, the role ids and the server id.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;

import java.util.List;

import workbench.common.packet.Packet;

public class MemberSummary extends UserSummary {
	
	private final Client client;
	private final String serverId;
	private final List<String> roles;

	public MemberSummary(Client client, Packet packet, String serverId) {
		super(packet.getPacket("user"));
		this.client = client;
		this.serverId = serverId;
		this.roles = packet.getList("roleIds");
		
	}
	
	public List<String> getRoles() {
		return roles;
	}

	
	public Client getClient() {
		return client;
	}
	
	
	@Override
	public String toString() {
		// Puts the server id before the bot marker, e.g. "MemberSummary: name
		// (id)[serverId][Bot]".
		return "MemberSummary: " + getName() + " (" + getId() + ")[" + serverId + "]" + (isBot() ? "[Bot]" : "");
	}

}
