package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

/**
 * Add a member to a group.
 */
public class GroupMemberAddAction extends Action<Void, GroupMemberAddAction> {
    private final String groupId;
    private final String userId;

    /**
     * Both ids must pass the Cytetec id check; a failure is thrown here, before any request.
     */
    public GroupMemberAddAction(Client client, String groupId, String userId) {
        super(client);
        this.groupId = Checks.cytetecId("groupId", groupId);
        this.userId = Checks.cytetecId("userId", userId);
    }

    @Override
    protected RestAction<Void> preparing() {
        return new RestAction<>(RestMethod.PUT, "groups/" + groupId + "/members/" + userId);
    }
}
