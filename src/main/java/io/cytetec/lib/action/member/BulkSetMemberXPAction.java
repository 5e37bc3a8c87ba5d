package io.cytetec.lib.action.member;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.exception.InvalidArgumentException;
import io.cytetec.lib.object.UserSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import workbench.common.packet.Packet;

/**
 * An action class to bulk set XP or points from members in a {@link Server}.
 *
 */
public class BulkSetMemberXPAction extends Action<HashMap<String, Integer>, BulkSetMemberXPAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The amount of XP to set for members. min 0 and max 1000000000.
     */
    private final int amount;

    /**
     * IDs of members to set the XP to.
     */
    private final List<String> userIds;

    /**
     * The main constructor of this action.
     * <br>The amount must in ranges between 0 and 1000000000 inclusively.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param amount    The amount of XP to set for members.
     */
    public BulkSetMemberXPAction(Client client, String serverId, int amount) {
        super(client);
        // The list may hold the same id more than once; every entry is sent.
        this.userIds = new ArrayList<>();
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Inclusive range starting at zero: 0 and 1000000000 are accepted, -1 is refused.
        this.amount = Checks.range("amount", 0, 1000000000, amount);
    }

    /**
     * Methods to get users added into this instance.<br>
     * This returns a read-only view of the users, modifying it is not allowed.
     *
     * @return The user ids of this action.
     */
    public List<String> getUsers() {
        // A read-only view that follows later changes to the list; writing through it throws.
        return Collections.unmodifiableList(userIds);
    }

    /**
     * Methods to add a user into this action.
     * <br>Null and malformed ids are skipped.
     *
     * @param userIds A list of user ids to be added.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException User length cannot be more than 1000.
     */
    public BulkSetMemberXPAction addUserById(List<String> userIds) {
        Checks.nonnull("users", userIds);
        // The cap counts the whole incoming list before nulls and malformed ids are dropped. For
        // example, 1000 held plus 1 incoming throws, and nothing is added.
        if((this.userIds.size() + userIds.size()) > 1000) throw new InvalidArgumentException("UserIds cannot be more than 1000");

        // Ids that are not exactly eight ASCII letters or digits are skipped without an error.
        userIds
                .stream()
                .filter(Objects::nonNull)
                .filter(x -> x.matches("^[0-9a-zA-Z]{8}$"))
                .forEach(this.userIds::add);

        return this;
    }

    /**
     * Methods to add a user into this action.
     *
     * @param users A list of users to be added.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException User length cannot be more than 1000.
     */
    public BulkSetMemberXPAction addUser(List<UserSummary> users) {
        Checks.nonnull("users", users);
        // Same cap as addUserById; ids from UserSummary are added without the eight-character
        // pattern check.
        if((this.userIds.size() + users.size()) > 1000) throw new InvalidArgumentException("UserIds cannot be more than 1000");

        users
                .stream()
                .filter(Objects::nonNull)
                .map(UserSummary::getId)
                .forEach(this.userIds::add);

        return this;
    }

    /**
     * Methods to reset the existing user list with the given one.
     *
     * @param userIds A list of user ids to set.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException User length cannot be more than 1000.
     */
    public BulkSetMemberXPAction setUsersById(List<String> userIds) {
        Checks.nonnull("userIds", userIds);
        // The clear happens first, so the cap is measured against the new list only; an oversized
        // list throws and leaves this one empty.
        this.userIds.clear();

        return addUserById(userIds);
    }

    /**
     * Methods to reset the existing user list with the given one.
     *
     * @param users A list of users to set.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException User length cannot be more than 1000.
     */
    public BulkSetMemberXPAction setUsers(List<UserSummary> users) {
        Checks.nonnull("users", users);
        this.userIds.clear();

        return addUser(users);
    }

    /**
     * Methods to remove the specified user ids.
     *
     * @param userIds A list of user ids to be removed.
     * @return The instance of this action.
     */
    public BulkSetMemberXPAction removeUsersById(List<String> userIds) {
        Checks.nonnull("userIds", userIds);
        // Every copy of each given id is removed.
        this.userIds.removeAll(userIds);

        return this;
    }

    /**
     * Methods to remove the specified users.
     *
     * @param users A list of users to be removed.
     * @return The instance of this action.
     */
    public BulkSetMemberXPAction removeUsers(List<UserSummary> users) {
        Checks.nonnull("users", users);
        this.userIds.removeAll(users.stream().map(UserSummary::getId).toList());

        return this;
    }

    @Override
    protected RestAction<HashMap<String, Integer>> preparing() {
        // Preparing fails while no user has been added.
        if(this.userIds.isEmpty()) throw new InvalidArgumentException("UserIds is empty");

        // Same path as BulkAwardMemberXPAction, but PUT with the total to set, as SetMemberXPAction.
        return new RestAction<>(
                RestMethod.PUT,
                "servers/" + this.serverId + "/xp",
                new Packet().put("total", this.amount).put("userIds", this.userIds)
        );
    }

    @Override
    protected HashMap<String, Integer> convertToResult(Packet data) {
        // Each user id under "totalsByUserId" is mapped to the total returned for it.
        return data.getPacket("totalsByUserId").getEntry(Integer.class);
    }
}
