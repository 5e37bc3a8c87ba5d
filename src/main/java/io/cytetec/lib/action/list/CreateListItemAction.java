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
 * An action class to create a new list item in a {@link ChannelType#LIST} channel of a {@link Server}.
 *
 */
public class CreateListItemAction extends Action<ListItem, CreateListItemAction> {
    /**
     * The id of parent channel.
     */
    private final String channelId;

    /**
     * The list item message. Cannot be empty.
     */
    private String message;

    /**
     * The list item note.
     */
    private String note;

    /**
     * The main constructor for this action.
     *
     * @param client      The authenticated client object.
     * @param channelId   The id of parent channel.
     */
    public CreateListItemAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        // The message starts empty, so preparing refuses the action until a message of 1 to 1000
        // characters has been set.
        this.message = "";
        // The note starts as an empty string, not null, so the note object is sent even when no
        // note was given.
        this.note = "";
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
     * @throws InvalidArgumentException A message length should not exceed 1000 characters.
     */
    public CreateListItemAction setMessage(String message) {
        // Only the upper bound is given here; the lower bound of one character is enforced when
        // the request is prepared.
        this.message = Checks.length("message", message, 1000);
        return this;
    }

    /**
     * Methods to set a list item message with {@link MarkdownBuilder}.
     *
     * @param message A function that accepts {@link MarkdownBuilder} to build list item message.
     * @return The instance of this action.
     */
    public CreateListItemAction setMessage(Function<MarkdownBuilder, MarkdownBuilder> message) {
        // The built text goes through get(1000) with no check here; its length is checked when the
        // request is prepared.
        this.message = message.apply(new MarkdownBuilder()).get(1000);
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
    public CreateListItemAction setNote(String note) {
        this.note = Checks.length("note", note, 0, 20000);
        return this;
    }

    /**
     * Methods to set the list item note with {@link MarkdownBuilder}.
     * Note length should be between 0 and 20000 characters.
     *
     * @param note A function that accepts {@link MarkdownBuilder} to build list item note.
     * @return The instance of this action.
     *
     * @throws InvalidArgumentException A note length should be between 0 and 20000 characters.
     */
    public CreateListItemAction setNote(Function<MarkdownBuilder, MarkdownBuilder> note) {
        this.note = Checks.length("note", note.apply(new MarkdownBuilder()).get(), 0, 20000);
        return this;
    }

    @Override
    protected RestAction<ListItem> preparing(){
        // The returned value is discarded; the call is kept for its check, which must pass before
        // any body is built.
        Checks.length("message", this.message, 1, 1000); // Message cannot be empty

        Packet p = new Packet().put("message", this.message);
        // The note is nested as {"note": {"content": ...}}, not sent as a plain string.
        if(this.note != null) p.put("note", new Packet().put("content", this.note));

        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/items", p);
    }

    @Override
    protected ListItem convertToResult(Packet data) {
        // The created item is read from the "listItem" key of the response.
        return new ListItem(this.client, data.getPacket("listItem"));

    }
}
