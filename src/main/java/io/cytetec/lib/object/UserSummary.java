/*
 * Copies a user's id, name, optional avatar and bot flag out of a packet into final fields;
 * identity rests on the id alone, so equals and hashCode ignore everything else.
 */
package io.cytetec.lib.object;

import workbench.common.packet.Packet;

public class UserSummary {

    private final String id;
    private final String name;
    private final String avatar;
    private final boolean bot;

    public UserSummary(final Packet p) {
        this.id = p.getString("id");
        this.name = p.getString("name");
        this.avatar = p.getString("avatar", null);
        // True only when the type field is exactly "bot"; any other value, including a different
        // case, gives false.
        this.bot = p.getString("type").equals("bot");
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getAvatar() { return avatar; }
    /**
     * A null avatar is replaced by a fixed default image address.
     */
    public String getEffectiveAvatar() { return avatar == null ? "https://img.guildedcdn.com/asset/DefaultUserAvatars/profile_1.png" : avatar; }
    public boolean isBot() { return bot; }

    @Override
    public boolean equals(final Object obj) { // Summaries are equal when their ids match
        return obj instanceof UserSummary && ((UserSummary)obj).id.equals(this.id);
    }

    @Override
    public int hashCode() { return id.hashCode(); }

    /**
     * Example: name Ann with id u1 gives Ann@u1 [Bot] for a bot and Ann@u1 otherwise.
     */
    @Override
    public String toString() { return name + "@" + id + (isBot() ? " [Bot]" : ""); }
}
