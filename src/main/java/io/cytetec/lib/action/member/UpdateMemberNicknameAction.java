/*
 * Sets a member's nickname on a server through a PUT whose body holds the nickname, and returns
 * the nickname field from the reply packet; all three inputs are checked in the constructor.
 */
package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;

import workbench.common.packet.Packet;

/**
 * Set the nickname of the member.
 */
public class UpdateMemberNicknameAction extends Action<String, UpdateMemberNicknameAction> {
    private final String serverId;
    private final String memberId;
    private final String nickname;

    public UpdateMemberNicknameAction(Client client, String serverId, String memberId, String nickname) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.memberId = Checks.cytetecId("memberId", memberId);
        // The bounds passed to Checks.length are 1 and 25, checked before the value is stored.
        this.nickname = Checks.length("nickname", nickname, 1, 25);
    }

    @Override
    protected RestAction<String> preparing() {
        return new RestAction<>(RestMethod.PUT, "servers/" + serverId + "/members/" + memberId + "/nickname", new Packet().put("nickname", nickname));
    }

    @Override
    protected String convertToResult(Packet data) {
        // The result is read from the reply, not taken from the nickname field of this action.
        return data.getString("nickname");
    }
}
