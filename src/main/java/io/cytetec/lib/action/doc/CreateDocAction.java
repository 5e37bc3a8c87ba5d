/*
 * Builds a POST request that creates a doc in a channel and turns the response into a Doc. Channel
 * id and title are checked once in the constructor and then fixed. Content can be set as a string
 * or through a MarkdownBuilder function, and it is checked again when the request is prepared.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Doc;
import io.cytetec.lib.object.MarkdownBuilder;

import java.util.function.Function;

import workbench.common.packet.Packet;

public class CreateDocAction extends Action<Doc, CreateDocAction> {

    private final String channelId;
    private final String title;
    /**
     * Starts empty, so content has to be set before the length check in preparing will pass.
     */
    private String content = "";

    public CreateDocAction(Client client, String channelId, String title) {
        super(client);
        this.channelId = Checks.uuid("channelId", channelId);
        this.title = Checks.length("title", title, 1, 64);
    }

    public String getContent() {
        return content;
    }

    public CreateDocAction setContent(String content) {
        this.content = Checks.length("content", content, 1, 200000);
        return this;
    }

    public CreateDocAction setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        // The function gets a fresh MarkdownBuilder, and the text its get() returns is held to the
        // same 1 to 200000 bounds as the string overload.
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 1, 200000);
        return this;
    }

    @Override
    protected RestAction<Doc> preparing() {
        Checks.length("content", this.content, 1, 200000);
        return new RestAction<>(RestMethod.POST, "channels/" + channelId + "/docs", new Packet()
            .put("title", title)
            .put("content", content)
        );
    }

    @Override
    protected Doc convertToResult(Packet data) {
        return new Doc(client, data.getPacket("doc"));
    }
}
