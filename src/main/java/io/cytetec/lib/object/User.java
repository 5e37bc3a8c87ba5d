/*
 * Extends the summary parsed by UserSummary with a banner and a creation time read from the same
 * packet.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class User extends UserSummary {
    private final String banner;
    private final TimeDate createdAt;

    public User(Packet p) {
        super(p);
        this.banner = p.getString("banner", null);
        // A missing createdAt falls back to the Unix epoch string, so getCreatedAt never returns
        // null.
        this.createdAt = new TimeDate(p.getString("createdAt", "1970-01-01T00:00:00.000Z"));
    }

    public String getBanner() {
        return banner;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares ids only, so two User objects that differ in other fields are still equal.
        return obj instanceof User && ((User)obj).getId().equals(getId());
    }

    @Override
    public String toString() {
        return "User: " + getName() + " (" + getId() + ")" + (isBot() ? "[Bot]" : "");
    }
}
