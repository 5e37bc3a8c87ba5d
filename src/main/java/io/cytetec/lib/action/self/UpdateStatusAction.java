/*
 * Builds a PUT to users/@me/status whose body always carries emoteId and adds content and
 * expiresAt only when they were supplied. Both constructors validate eagerly, so bad input fails
 * before any request is prepared.
 */
package io.cytetec.lib.action.self;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

public class UpdateStatusAction extends Action<Void, UpdateStatusAction> {

    private final String emoteId;
    private final String content;

    /**
     * Null means no expiry; preparing() then leaves the field out of the body.
     */
    private TimeDate expiresAt = null;

    public UpdateStatusAction(Client client, String emoteId) {
        super(client);
        this.emoteId = Checks.number("emoteId", emoteId);
        // The one-argument form leaves content null, which preparing() treats as absent rather
        // than sending an empty string.
        this.content = null;
    }

    public UpdateStatusAction(Client client, String emoteId, String content) {
        super(client);
        this.emoteId = Checks.number("emoteId", emoteId);
        // The content must fall within the length bounds 1 and 100.
        this.content = Checks.length("content", content, 1, 100);
    }

    public TimeDate getExpiresAt() {
        return expiresAt;
    }

    public UpdateStatusAction setExpiresAt(TimeDate expiresAt) {
        // Null is rejected here, so once an expiry is set it cannot be cleared through this
        // setter.
        this.expiresAt = Checks.nonnull("expiresAt", expiresAt);
        return this;
    }

    @Override
    protected RestAction<Void> preparing() {
        Packet p = new Packet();
        p.put("emoteId", emoteId);
        if (content != null) p.put("content", content);
        // The expiry is sent as an ISO 8601 string rather than as the TimeDate object.
        if (expiresAt != null) p.put("expiresAt", expiresAt.getISO8601());
        return new RestAction<>(RestMethod.PUT, "users/@me/status", p);
    }
}
