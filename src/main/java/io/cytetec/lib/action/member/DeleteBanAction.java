package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * An action class to remove a ban on a {@link User} to join a {@link Server} again.
 *
 */
public class DeleteBanAction extends Action<Void, DeleteBanAction> {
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
    public DeleteBanAction(Client client, String serverId, String userId) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Both ids are checked at construction, so a malformed id fails before any request.
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Void> preparing() {
        // Lifts the ban; BanMemberAction posts to this same path to create it.
        return new RestAction<>(RestMethod.DELETE, "servers/" + serverId + "/bans/" + userId);
    }
}
