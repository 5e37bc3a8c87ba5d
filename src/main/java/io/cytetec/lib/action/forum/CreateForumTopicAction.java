/*
 * Builds a POST request to a channel's topics path that creates a forum topic from a title and
 * content, and wraps the response's "forumTopic" packet in a ForumTopic. The title is fixed at
 * construction with bounds 1 to 500. Content starts empty and must be set through one of the two
 * setContent overloads.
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

public class CreateForumTopicAction extends Action<ForumTopic, CreateForumTopicAction> {
    private final String channelId;
    private final String title;
    private String content;

    public CreateForumTopicAction(Client client, String channelId, String title) {
        super(client);
        this.content = "";
        this.channelId = Checks.uuid("channelId", channelId);
        this.title = Checks.length("title", title, 1, 500);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = Checks.length("content", content, 1, 10000);
    }

    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        // The function is checked before the next line applies it.
        Checks.nonnull("content", content);
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 10000);
    }

    @Override
    protected RestAction<ForumTopic> preparing() {
        // Content is checked again here because it starts as the empty string and calling a setter
        // is optional.
        Checks.length("content", content, 1, 10000);
        return new RestAction<>(RestMethod.POST, "channels/" + this.channelId + "/topics", new Packet()
                .put("title", this.title)
                .put("content", this.content)
        );
    }

    @Override
    protected ForumTopic convertToResult(Packet data) {
        return new ForumTopic(client, data.getPacket("forumTopic"));
    }
}
