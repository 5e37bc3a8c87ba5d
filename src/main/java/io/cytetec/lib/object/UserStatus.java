/*
 * Immutable pair of a content string and an emote id, set once in the constructor and read through
 * getters.
 */
package io.cytetec.lib.object;

public class UserStatus {
    private final String content;
    private final String emoteId;

    public UserStatus(final String content, final String emoteId) {
        this.content = content;
        this.emoteId = emoteId;
    }

    public String getContent() { return content; }
    public String getEmoteId() { return emoteId; }
}
