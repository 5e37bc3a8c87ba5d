/*
 * Holds the user, channel and role ids that a message mentions, plus the everyone and here flags.
 * An instance is built from a packet of mention objects, from a compact string, or empty, and the
 * static toString(Mention) writes the compact string that the string constructor and toMention
 * read back. Input that does not fit the pattern yields an empty mention instead of an error.
 */
package io.cytetec.lib.object;

import java.util.List;

import workbench.common.packet.Packet;

public class Mention {

	private final List<String> users, channels, roles;
	private final boolean everyone, here;

	public Mention() {
		this.users = List.of();
		this.channels = List.of();
		this.roles = List.of();
		this.everyone = false;
		this.here = false;
	}
	public Mention(Packet packet) {
		// A null packet gives the same empty state as the no-argument constructor.
		if(packet == null) {
			this.users = List.of();
			this.channels = List.of();
			this.roles = List.of();
			this.everyone = false;
			this.here = false;
			return;
		}
		// Each entry is a nested object; only its "id" field is kept, in packet order.
		this.users = packet.getList(Packet.class, "users").stream().map(x->x.getString("id")).toList();
		this.channels = packet.getList(Packet.class, "channels").stream().map(x->x.getString("id")).toList();
		this.roles = packet.getList(Packet.class, "roles").stream().map(x->x.getString("id")).toList();
		this.everyone = packet.getBoolean("everyone");
		this.here = packet.getBoolean("here");
		
	}
	public Mention(String s) {
		// Expected compact form is "users|channels|roles" with an optional "|e", "|h" or "|eh".
		// Users are 8 alphanumerics, channels are lowercase hex UUIDs, and roles are 1 to 10
		// digits. Any mismatch gives an empty mention instead of an exception.
		if(!s.matches("^([a-zA-Z0-9]{8}(,[a-zA-Z0-9]{8})*)?\\|([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}(,[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})*)?\\|([0-9]{1,10}(,[0-9]{1,10})*)?(\\|(eh|e|h))?$")) {
			this.users = List.of();
			this.channels = List.of();
			this.roles = List.of();
			this.everyone = false;
			this.here = false;
			return;
		}
		// The -1 limit keeps empty fields, so "||" splits into three empty strings. Because the
		// pattern requires at least two "|", x always has 3 or 4 parts and the index reads below
		// stay in range.
		String[] x = s.split("\\|", -1);
		String[] u = x[0].split(",");
		String[] c = x[1].split(",");
		String[] r = x[2].split(",");
		// Splitting an empty field gives one empty string, which this check turns into an empty
		// list; e.g. "abcd1234||5|e" gives users [abcd1234], no channels, roles [5] and everyone
		// true.
		this.users = List.of(u[0].isEmpty() ? new String[] { } : u);
		this.channels = List.of(c[0].isEmpty() ? new String[] { } : c);
		this.roles = List.of(r[0].isEmpty() ? new String[] { } : r);
		if(x.length == 4) {
			// The pattern allows only "e", "h" or "eh" here, so contains picks up each flag.
			this.everyone = x[3].contains("e");
			this.here = x[3].contains("h");
		} else {
			this.everyone = false;
			this.here = false;
		}
	}
	/**
	 * Called only by toMention, which passes lists it has already parsed.
	 */
	private Mention(List<String> users, List<String> channels, List<String> roles, boolean everyone, boolean here) {
		this.users = users;
		this.channels = channels;
		this.roles = roles;
		this.everyone = everyone;
		this.here = here;
	}
	
	
	
	
	public List<String> getUsers() {
		return users;
	}
	public List<String> getChannels() {
		return channels;
	}
	public List<String> getRoles() {
		return roles;
	}
	public boolean isEveryone() {
		return everyone;
	}
	public boolean isHere() {
		return here;
	}
	
	public boolean isUserMentioned(String userId) {
		return users.contains(userId);
	}
	public boolean isChannelMentioned(String channelId) {
		return channels.contains(channelId);
	}
	public boolean isRoleMentioned(String roleId) {
		return roles.contains(roleId);
	}
	
	
	@Override
	public String toString() {
		// Reports only counts and flags, not ids; the compact form comes from the static
		// toString(Mention).
		return "Users: " + users.size() + " Channels: " + channels.size() + " Roles: " + roles.size() + " Everyone: " + everyone + " Here: " + here;
	}
	
	public static String toString(Mention m) {
		StringBuilder sb = new StringBuilder()
				.append(String.join(",", m.users)).append("|")
				.append(String.join(",", m.channels)).append("|")
				.append(String.join(",", m.roles));
		// The fourth field is written only when a flag is set, so a mention without flags has
		// exactly two "|", and one with both flags ends in "|eh".
		if(m.everyone||m.here) {
			sb.append("|");
			if(m.everyone) {
				sb.append("e");
			}
			if(m.here) {
				sb.append("h");
			}
		}
		return sb.toString();
	}
	/**
	 * Writes a mentions packet (as Mention(Packet) reads it; null for none) in the same compact form.
	 */
	public static String toString(Packet packet) {
		return toString(new Mention(packet));
	}
	
	public static Mention toMention(String s) {
		// Ids written by toString(Mention) read back only if each one fits its pattern; otherwise
		// the whole string gives an empty mention.
		if(!s.matches("^([a-zA-Z0-9]{8}(,[a-zA-Z0-9]{8})*)?\\|([0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}(,[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12})*)?\\|([0-9]{1,10}(,[0-9]{1,10})*)?(\\|(eh|e|h))?$")) {
			return new Mention();
		}
		String[] x = s.split("\\|", -1);
		boolean e = false, h = false;
		String[] u = x[0].split(",");
		String[] c = x[1].split(",");
		String[] r = x[2].split(",");
		if(x.length == 4) {
			// Exact matches give the same flags as the string constructor, since the pattern
			// admits only these three values.
			if(x[3].equals("e")) {
				e = true;
			}
			if(x[3].equals("h")) {
				h = true;
			}
			if(x[3].equals("eh")) {
				e = true;
				h = true;
			}
		}
		return new Mention(List.of(u[0].isEmpty() ? new String[] { } : u), List.of(c[0].isEmpty() ? new String[] { } : c), List.of(r[0].isEmpty() ? new String[] { } : r), e, h);
	}
}
