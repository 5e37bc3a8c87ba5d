package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to delete a member nickname in a {@link Server}.
 *
 */
public class DeleteMemberNicknameAction extends Action<Void, DeleteMemberNicknameAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String userId;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     */
    public DeleteMemberNicknameAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Both ids are checked here, before the request is built.
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // DELETE on the nickname path with no body, since there is no value to send.
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/members/" + userId + "/nickname");
    }
}
