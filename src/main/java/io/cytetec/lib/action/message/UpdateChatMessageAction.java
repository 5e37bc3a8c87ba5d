package io.cytetec.lib.action.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ChatMessage;
import io.cytetec.lib.object.Embed;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import workbench.common.packet.Packet;

/**
 * Updates a ChatMessage.
 */
public class UpdateChatMessageAction extends Action<ChatMessage, UpdateChatMessageAction> {
    private final String channelId;
    private final String messageId;
    /**
     * Null means content is left out of the request; any value set through setContent is sent.
     */
    private String content = null;
    private final List<Embed> embeds = new ArrayList<>();
    private final List<String> hiddenLinkPreviewUrls = new ArrayList<>();

    public UpdateChatMessageAction(Client client, String channelId, String messageId) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.messageId = Checks.uuid("messageId", messageId);
    }


    public String getContent() {
        return content;
    }

    public UpdateChatMessageAction setContent(String content) {
        this.content = Checks.length("content", content, 4000);
        return this;
    }


    public UpdateChatMessageAction setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        // The builder starts empty on each call, so its result replaces earlier content; the 4000
        // limit still applies.
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 4000);
        return this;
    }


    /**
     * gets the message embeds.
     *
     * @return the ChatMessage embed.
     */
    public Embed getEmbeds() {
        return embeds.isEmpty() ? null : embeds.get(0);
    }

    /**
     * sets a new message embed.
     *
     * @param embeds new message embed
     * @return the current UpdateChatMessageAction for chaining
     */
    public UpdateChatMessageAction setEmbeds(Embed embeds) {
        // Replaces any earlier embed. A null argument is rejected after the clear, which leaves no
        // embed.
        this.embeds.clear();
        this.embeds.add(Checks.nonnull("embeds", embeds));
        return this;
    }

    /**
     * gets Hidden Link Preview Urls
     *
     * @return List of Hidden Link Preview Urls
     */
    public List<String> getHiddenLinkPreviewUrls() {
        return hiddenLinkPreviewUrls;
    }

    /**
     * adds Hidden Link Preview Urls
     *
     * @param url link or url
     * @return the current UpdateChatMessageAction for chaining
     */
    public UpdateChatMessageAction addHiddenLinkPreviewUrls(String url) {
        hiddenLinkPreviewUrls.remove(url);
        hiddenLinkPreviewUrls.add(url);
        return this;
    }

    /**
     * removes Hidden Link Preview Urls
     *
     * @param url link or url
     * @return the current UpdateChatMessageAction for chaining
     */
    public UpdateChatMessageAction removeHiddenLinkPreviewUrls(String url) {
        hiddenLinkPreviewUrls.remove(url);
        return this;
    }

    @Override
    protected RestAction<ChatMessage> preparing() {
        // Only fields that were set are sent; if nothing was set, the body is an empty packet.
        Packet p = new Packet();
        if (content != null)
            p.put("content", content);

        if (!embeds.isEmpty())
            p.put("embeds", embeds.stream().map(Embed::getData).toList());

        if (!hiddenLinkPreviewUrls.isEmpty())
            p.put("hiddenLinkPreviewUrls", hiddenLinkPreviewUrls);


        return new RestAction<>(RestMethod.PUT, "channels/" + channelId + "/messages/" + messageId, p);
    }

    @Override
    protected ChatMessage convertToResult(Packet data) {
        // The updated message is nested under "message" in the response.
        return new ChatMessage(client, data.getPacket("message"));
    }
}
