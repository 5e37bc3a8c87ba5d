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
 * An action class to bulk award members in a {@link Server} with XP or deduct points from their overall levels.
 *
 */
public class BulkAwardMemberXPAction extends Action<HashMap<String, Integer>, BulkAwardMemberXPAction> {
    /**
     * The id of the {@link Server}.
     */
    private final String serverId;

    /**
     * The amount of XP to award members. min -1000000000 and max 1000000000.
     */
    private final int amount;

    /**
     * IDs of members to award.
     */
    private final List<String> userIds;

    /**
     * The main constructor of this action.
     * <br>Award amount must in ranges between -1000000000 and 1000000000 inclusively.
     *
     * @param client    The authenticated client object.
     * @param serverId  The id of the {@link Server}.
     * @param amount    The amount of XP to award members.
     */
    public BulkAwardMemberXPAction(Client client, String serverId, int amount) {
        super(client);
        // The list allows duplicate ids, and each entry is sent as it stands.
        this.userIds = new ArrayList<>();
        this.serverId = Checks.cytetecId("serverId", serverId);
        // Inclusive range; for example -1000000000 is accepted and -1000000001 is refused.
        this.amount = Checks.range("amount", -1000000000, 1000000000, amount);
    }

    /**
     * Methods to get users added into this instance.<br>
     * This returns a read-only view of the users, modifying it is not allowed.
     *
     * @return The user ids of this action.
     */
    public List<String> getUsers() {
        // A read-only view: it follows later changes to the list, and writing through it throws.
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
    public BulkAwardMemberXPAction addUserById(List<String> userIds) {
        Checks.nonnull("users", userIds);
        // The cap counts every incoming entry, including nulls and malformed ids dropped below.
        // For example, 990 held plus 15 incoming is 1005, so the call throws and nothing is added.
        if((this.userIds.size() + userIds.size()) > 1000) throw new InvalidArgumentException("UserIds cannot be more than 1000");

        // Only ids of exactly eight ASCII letters or digits are kept; others are dropped without
        // an error.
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
    public BulkAwardMemberXPAction addUser(List<UserSummary> users) {
        Checks.nonnull("users", users);
        // Same cap as addUserById; ids taken from UserSummary are not matched against the
        // eight-character pattern.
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
    public BulkAwardMemberXPAction setUsersById(List<String> userIds) {
        Checks.nonnull("userIds", userIds);
        // Clearing first makes the cap apply to the new list alone; if the add then throws, the
        // list is left empty.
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
    public BulkAwardMemberXPAction setUsers(List<UserSummary> users) {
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
    public BulkAwardMemberXPAction removeUsersById(List<String> userIds) {
        Checks.nonnull("userIds", userIds);
        // removeAll drops every copy of each given id, not just the first.
        this.userIds.removeAll(userIds);

        return this;
    }

    /**
     * Methods to remove the specified users.
     *
     * @param users A list of users to be removed.
     * @return The instance of this action.
     */
    public BulkAwardMemberXPAction removeUsers(List<UserSummary> users) {
        Checks.nonnull("users", users);
        this.userIds.removeAll(users.stream().map(UserSummary::getId).toList());

        return this;
    }

    @Override
    protected RestAction<HashMap<String, Integer>> preparing() {
        // An action with no users is refused when prepared, so users must be added first.
        if(this.userIds.isEmpty()) throw new InvalidArgumentException("UserIds is empty");

        return new RestAction<>(
                RestMethod.POST,
                "servers/" + this.serverId + "/xp",
                new Packet().put("amount", this.amount).put("userIds", this.userIds)
        );
    }

    @Override
    protected HashMap<String, Integer> convertToResult(Packet data) {
        // Maps each user id under "totalsByUserId" to the total returned for it.
        return data.getPacket("totalsByUserId").getEntry(Integer.class);
    }
}
