package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.exception.InvalidArgumentException;
import io.cytetec.lib.object.ChatMessage;
import io.cytetec.lib.object.Embed;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

import org.jetbrains.annotations.Range;
import org.json.JSONArray;

import workbench.common.packet.Packet;

/**
 * Sends a ChatMessage.
 * You must include either content or embed fields.
 */
public class CreateChatMessageAction extends Action<ChatMessage, CreateChatMessageAction> {
    private final String channelId;
    /**
     * An empty string means no content; preparing sends content only when it is non-empty.
     */
    private String content = "";
    /**
     * A list, but setEmbed keeps at most one entry; it is sent as the "embeds" array.
     */
    private final List<Embed> embed = new ArrayList<>();
    private final List<String> hiddenLinkPreviewUrls = new ArrayList<>();
    /**
     * Reply message ids; the add methods cap this list at 5 entries.
     */
    private final List<String> reply = new ArrayList<>();

    private boolean isPrivate = false;
    private boolean isSilent = false;


    public CreateChatMessageAction(Client client, String channelId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
    }

    /**
     * gets the message content.
     *
     * @return the ChatMessage content
     */
    public String getContent() {
        return content;
    }

    /**
     * sets a new message content.
     *
     * @param content new message content
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction setContent(String content) {
        this.content = Checks.length("content", content, 4000);
        return this;
    }

    /**
     * sets message content.
     *
     * @param content MarkdownBuilder content
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        // The builder starts empty on each call, so earlier content is replaced, not appended to;
        // the same 4000 limit applies.
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 4000);
        return this;
    }

    /**
     * gets the message embed.
     *
     * @return the ChatMessage Embed
     */
    public Embed getEmbed() {
        // Only the first embed is returned; null means no embed has been set.
        return embed.isEmpty() ? null : embed.get(0);
    }

    /**
     * sets a new message embed.
     *
     * @param embed new message embed
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction setEmbed(Embed embed) {
        // The list is cleared before the add so it never holds more than one embed. A null embed
        // is rejected after the clear, so the action is left with no embed.
        this.embed.clear();
        this.embed.add(Checks.nonnull("embed", embed));
        return this;
    }

    /**
     * gets Hidden Link Preview Urls
     *
     * @return List of Hidden Link Preview Urls
     */
    public List<String> getHiddenLinkPreviewUrls() {
        // Returns the live list, so changes made through it are included in the request.
        return hiddenLinkPreviewUrls;
    }

    /**
     * adds Hidden Link Preview Urls
     *
     * @param url link or url
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction addHiddenLinkPreviewUrls(String url) {
        // Removing before adding keeps each URL once and moves a repeated URL to the end.
        hiddenLinkPreviewUrls.remove(url);
        hiddenLinkPreviewUrls.add(url);
        return this;
    }

    /**
     * removes Hidden Link Preview Urls
     *
     * @param url link or url
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction removeHiddenLinkPreviewUrls(String url) {
        hiddenLinkPreviewUrls.remove(url);
        return this;
    }

    /**
     * gets list of Id of ChatMessage that are being replied. You can only reply to a maximum of 5 messages.
     *
     * @return List of Id of ChatMessage that are being replied
     */
    public List<String> getReplyMessages() {
        // Returns the live list behind the "replyMessageIds" field.
        return reply;
    }

    /**
     * add list of ChatMessage Id's that is being replied to.
     *
     * @param messagesId ChatMessage Id.
     * @return the current CreateChatMessageAction for chaining
     * @throws InvalidArgumentException if the replyMessageIds more than 5
     */
    public CreateChatMessageAction addReplyMessage(@Range(from = 0, to = 5) String... messagesId) {
        // The limit is checked before anything is added: with 3 ids queued, passing 3 more throws
        // and the list stays at 3.
        if (reply.size() + messagesId.length > 5)
            throw new InvalidArgumentException("replyMessageIds cannot be more than 5");
        // toList runs every uuid check before addAll, so one invalid id leaves the list unchanged.
        reply.addAll(Stream.of(messagesId).map(x -> Checks.uuid("messagesId", x)).toList());
        return this;
    }

    /**
     * add list of ChatMessage that is being replied to.
     *
     * @param messages ChatMessage.
     * @return the current CreateChatMessageAction for chaining
     * @throws InvalidArgumentException if the replyMessageIds more than 5
     */
    public CreateChatMessageAction addReplyMessage(@Range(from = 0, to = 5) ChatMessage... messages) {
        // The limit is checked against the combined total before adding, as in the String
        // overload.
        if (reply.size() + messages.length > 5)
            throw new InvalidArgumentException("replyMessageIds cannot be more than 5");
        // Null messages are skipped, and ids are taken from getId without the uuid check used in
        // the String overload.
        reply.addAll(Arrays.stream(messages)
                .filter(Objects::nonNull)
                .map(ChatMessage::getId)
                .toList());
        return this;
    }

    /**
     * remove a ChatMessage Id from the reply list.
     *
     * @param messageId ChatMessage Id.
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction removeReplyMessage(String messageId) {
        // List.remove drops only the first matching id; an unknown id leaves the list unchanged.
        reply.remove(Checks.uuid("messageId", messageId));
        return this;
    }

    /**
     * remove a ChatMessage from the reply list.
     *
     * @param message ChatMessage Id.
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction removeReplyMessage(ChatMessage message) {
        // message must not be null; its id passes the uuid check before the first matching entry
        // is removed.
        reply.remove(Checks.uuid("message", message.getId()));
        return this;
    }

    /**
     * gets whether the message is private.
     *
     * @return whether the message is private
     */
    public boolean isPrivate() {
        return isPrivate;
    }

    /**
     * sets the private status of the message.
     *
     * @param isPrivate whether or not the new status is private
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction setPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
        return this;
    }

    /**
     * gets whether the notification is silent
     *
     * @return the silence status
     */
    public boolean isSilent() {
        return isSilent;
    }


    /**
     * sets the silence status of the message.
     *
     * @param isSilent whether or not the new status is silenced
     * @return the current CreateChatMessageAction for chaining
     */
    public CreateChatMessageAction setSilent(boolean isSilent) {
        this.isSilent = isSilent;
        return this;
    }

    @Override
    protected RestAction<ChatMessage> preparing() {
        // Enforces the class rule that content or an embed must be present; this is checked only
        // when the request is prepared.
        if (content.isEmpty() && embed.isEmpty())
            throw new InvalidArgumentException("Content or Embed required");

        // isSilent and isPrivate are always sent, even when false; the other fields are sent only
        // when set.
        var p = new Packet()
                .put("isSilent", isSilent)
                .put("isPrivate", isPrivate);
        if (!content.isEmpty())
            p.put("content", content);
        if (!embed.isEmpty())
            p.put("embeds", embed.stream()
                    .map(Embed::getData)
                    .toList());
        if (!hiddenLinkPreviewUrls.isEmpty())
            p.put("hiddenLinkPreviewUrls", hiddenLinkPreviewUrls);
        // Reply ids are wrapped in a JSONArray, while hiddenLinkPreviewUrls is put as a plain
        // list.
        if (!reply.isEmpty())
            p.put("replyMessageIds", new JSONArray(reply));
        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/messages", p);
    }

    @Override
    protected ChatMessage convertToResult(Packet data) {
        // The created message is nested under "message" in the response.
        return new ChatMessage(client, data.getPacket("message"));
    }

}
