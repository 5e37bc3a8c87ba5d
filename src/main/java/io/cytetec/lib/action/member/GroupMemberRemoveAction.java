package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Remove a member from a group.
 */
public class GroupMemberRemoveAction extends Action<Void, GroupMemberRemoveAction> {
    private final String groupId;
    private final String userId;

    /**
     * Both ids must pass the Cytetec id check; a failure is thrown here, before any request.
     */
    public GroupMemberRemoveAction(Client client, String groupId, String userId) {
        super(client);
        this.groupId = Checks.cytetecId("groupId", groupId);
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.DELETE, "groups/" + groupId + "/members/" + userId);
    }
}
