/*
 * Sends a DELETE for a server member, where the literal "@me" targets the calling account itself
 * and any other value must pass the Cytetec id check.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Kick a member from a server. Pass @me as memberId to leave from the server
 */
public class KickMemberAction extends Action<Void, KickMemberAction> {
    private final String serverId;
    private final String memberId;

    public KickMemberAction(Client client, String serverId, String memberId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // "@me" skips the id check and goes into the path as-is; a null memberId throws
        // NullPointerException at equals.
        this.memberId = memberId.equals("@me") ? memberId : Checks.cytetecId("memberId", memberId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/members/" + memberId);
    }
}
