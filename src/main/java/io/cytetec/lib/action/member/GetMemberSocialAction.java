package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.enums.SocialLinkType;
import io.cytetec.lib.object.SocialLink;

import workbench.common.packet.Packet;

/**
 * An action class to get social link in a {@link Server} member account.
 *
 */
public class GetMemberSocialAction extends Action<SocialLink, GetMemberSocialAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The unique identifier of the user.
     */
    private final String userId;

    /**
     * The type of social link to return.
     */
    private final SocialLinkType type;

    /**
     * The main constructor of this action.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param userId    The unique identifier of the user.
     * @param type      The type of social link to return.
     */
    public GetMemberSocialAction(Client client, String serverId, String userId, SocialLinkType type) {
        super(client);
        this.serverId = Checks.cytetecId("serverId", serverId);
        this.userId = Checks.cytetecId("userId", userId);
        // The type must not be null, because its name becomes part of the path.
        this.type = Checks.nonnull("type", type);
    }

    @Override
    protected RestAction<SocialLink> preparing() {
        // The enum constant name is used verbatim as the path segment, so renaming a constant
        // changes the request path.
        return new RestAction<>(RestMethod.GET, "servers/" + this.serverId + "/members/" + this.userId + "/social-links/" + this.type.name());
    }

    @Override
    protected SocialLink convertToResult(Packet data) {
        // The link is read from the "socialLink" key of the response.
        return new SocialLink(this.client, data.getPacket("socialLink"));
    }
}
