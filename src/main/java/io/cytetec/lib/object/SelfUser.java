/*
 * Holds the identity of the account the client runs as, built from plain strings rather than a
 * packet, with createdAt parsed into a TimeDate once in the constructor.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.commons.TimeDate;

public class SelfUser {
    private final String id, botId, name, createdBy;
    private final TimeDate createdAt;

    public SelfUser(String id, String botId, String name, String createdAt, String createdBy) {
        this.id = id;
        this.botId = botId;
        this.name = name;
        this.createdAt = new TimeDate(createdAt);
        this.createdBy = createdBy;
    }


    public String getId() {
        return id;
    }

    public String getBotId() {
        return botId;
    }

    public String getName() {
        return name;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Builds the invite address by appending botId, not id, to a fixed address prefix.
     */
    public String getInvite() {
        return "https://www.cytetec.gg/b/" + botId;
    }
}
