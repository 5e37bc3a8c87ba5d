/*
 * Builds a PATCH request that changes a forum topic's title, its content or both, and returns the
 * updated topic from the response's "forumTopic" packet. The empty string marks a field as unset:
 * fields start empty and the setters accept lengths from 0. Preparing puts only the non-empty
 * fields into the body.
 */
package io.cytetec.lib.action.forum;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.ForumTopic;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

public class UpdateForumTopicAction extends Action<ForumTopic, UpdateForumTopicAction> {

    private final String channelId;
    private final String forumTopicId;
    private String title;
    private String content;

    public UpdateForumTopicAction(Client client, String channelId, String forumTopicId) {
        super(client);
        this.title = "";
        this.content = "";
        this.channelId = Checks.uuid("channelId", channelId);
        this.forumTopicId = Checks.number("forumTopicId", forumTopicId);
    }

    public String getTitle() {
        return title;
    }

    public UpdateForumTopicAction setTitle(String title) {
        // A lower bound of 0 lets a caller pass an empty title, which clears the pending change so
        // the title is left out of the request.
        this.title = Checks.length("title", title, 0, 500);
        return this;
    }

    public String getContent() {
        return content;
    }

    public UpdateForumTopicAction setContent(String content) {
        this.content = Checks.length("content", content, 0, 10000);
        return this;
    }

    /**
     * Unlike the string setters, this returns void, so it can only come last in a chain.
     */
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 0, 10000);
    }

    @Override
    protected RestAction<ForumTopic> preparing() {
        // If neither field was set, the body is an empty packet; for example, a fresh action sends
        // PATCH with no title or content keys.
        Packet p = new Packet();
        if (!title.isEmpty())
            p.put("title", title);
        if (!content.isEmpty())
            p.put("content", content);
        return new RestAction<>(RestMethod.PATCH, "channels/" + channelId + "/topics/" + forumTopicId, p);
    }

    @Override
    protected ForumTopic convertToResult(Packet data) {
        return new ForumTopic(client, data.getPacket("forumTopic"));
    }
}
