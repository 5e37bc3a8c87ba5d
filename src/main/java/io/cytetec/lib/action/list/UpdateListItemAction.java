package io.cytetec.lib.action.list;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ListItem;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * An action class to update an existing list item in a {@link Server}.
 *
 */
public class UpdateListItemAction extends Action<ListItem, UpdateListItemAction> {
    /**
     * The id of parent channel.
     */
    private final String channelId;

    /**
     * The unique identifier of the list item.
     */
    private final String listItemId;

    /**
     * The message of the list item. Cannot be empty.
     */
    private String message;

    /**
     * The note related to the list item.
     */
    private String note;

    /**
     * The main constructor for this action.
     *
     * @param client      The authenticated client object.
     * @param channelId   The id of parent channel.
     * @param listItemId  The unique identifier of the list item.
     * @param message     The message of the list item.
     * @param note        The note related to the list item.
     */
    public UpdateListItemAction(Client client, String channelId, String listItemId, String message, String note) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.listItemId = Checks.uuid("listItemId", listItemId);
        // Unlike the create action, an empty message is refused at construction: it must hold 1 to
        // 1000 characters.
        this.message = Checks.length("message", message, 1, 1000);
        this.note = note == null ? null : Checks.length("note", note, 0, 20000);
    }

    /**
     * The main constructor for this action.
     *
     * @param client      The authenticated client object.
     * @param channelId   The id of parent channel.
     * @param listItemId  The unique identifier of the list item.
     */
    public UpdateListItemAction(Client client, String channelId, String listItemId) {
        // This constructor leaves message and note null; setMessage must be called before the
        // request is prepared, since preparing requires 1 to 1000 characters.
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.listItemId = Checks.uuid("listItemId", listItemId);
    }

    /**
     * Methods that returns a list item message.
     *
     * @return The list item message.
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Methods to set a list item message with text or {@link String}.
     *
     * @param message A string that contains the list item message.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException A message length should be between 1 and 1000 characters.
     */
    public UpdateListItemAction setMessage(String message) {
        this.message = Checks.length("message", message, 1, 1000);
        return this;
    }

    /**
     * Methods to set a list item message with {@link MarkdownBuilder}.
     *
     * @param message A function that accepts {@link MarkdownBuilder} to build list item message.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException A message length should be between 1 and 1000 characters.
     */
    public UpdateListItemAction setMessage(Function<MarkdownBuilder, MarkdownBuilder> message) {
        // The built text is cut by get(1000) and then still checked, so an empty result is refused
        // here.
        this.message = Checks.length("message", message.apply(new MarkdownBuilder()).get(1000), 1, 1000);
        return this;
    }

    /**
     * Methods that returns a list item note.
     *
     * @return The list item note.
     */
    public String getNote() {
        return this.note;
    }

    /**
     * Methods to set a text for the list item note.
     * Note length should be between 0 and 20000 characters.
     *
     * @param note A string that contains the list item note.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException A note length should be between 0 and 20000 characters.
     */
    public UpdateListItemAction setNote(String note) {
        this.note = Checks.length("note", note, 0, 20000);
        return this;
    }

    /**
     * Methods to set the list item note with {@link MarkdownBuilder}.
     * Note length should be between 0 and 20000 characters.
     *
     * @param markdown A function that accepts {@link MarkdownBuilder} to build list item note.
     * @return The instance of this action.
     */
    public UpdateListItemAction setNote(Function<MarkdownBuilder, MarkdownBuilder> markdown) {
        // No length check runs here; the only limit is the one passed to get(20000).
        this.note = markdown.apply(new MarkdownBuilder()).get(20000);
        return this;
    }

    @Override
    protected RestAction<ListItem> preparing() {
        // The message is checked again because this constructor path can leave it unset.
        Packet p = new Packet().put("message", Checks.length("message", this.message, 1, 1000));
        // A null or empty note is left out of the body, unlike CreateListItemAction, which sends
        // an empty note.
        if(this.note != null && !this.note.isEmpty()) p.put("note", new Packet().put("content", this.note));

        // The item is addressed by both ids in the path; the body carries the new values.
        return new RestAction<>(RestMethod.PATCH, "channels/" + this.channelId + "/items/" + this.listItemId, p);
    }

    @Override
    protected ListItem convertToResult(Packet data) {
        // The updated item is read from the "listItem" key of the response.
        return new ListItem(this.client, data.getPacket("listItem"));
    }
}
