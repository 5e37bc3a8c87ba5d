/*
 * Builds a PUT request that changes a doc's title, its content or both, and reads the updated doc
 * back from the response. The empty string marks a field as unset: both fields start empty and the
 * setters fill them in. Preparing sends only the non-empty fields and refuses a request in which
 * neither was set.
 */
package io.cytetec.lib.action.doc;

import io.cytetec.lib.Client;
import io.cytetec.lib.action.Action;
import io.cytetec.lib.action.RestAction;
import io.cytetec.lib.commons.Checks;
import io.cytetec.lib.enums.RestMethod;
import io.cytetec.lib.object.Doc;
import io.cytetec.lib.object.MarkdownBuilder;

import java.security.InvalidParameterException;
import java.util.function.Function;

import workbench.common.packet.Packet;

public class UpdateDocAction extends Action<Doc, UpdateDocAction> {
    private final String channelId;
    private final String docId;
    private String title;
    private String content;

    public UpdateDocAction(Client client, String channelId, String docId) {
        super(client);
        this.title = "";
        this.content = "";
        this.channelId = Checks.uuid("channelId", channelId);
        this.docId = Checks.number("docId", docId);
    }


    public String getTitle() {
        return title;
    }

    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public void setTitle(String title) {
        // The title bounds, 1 to 64, are the same as in CreateDocAction.
        this.title = Checks.length("title", title, 1, 64);
    }

    public String getContent() {
        return content;
    }

    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public void setContent(String content) {
        this.content = Checks.length("content", content, 1, 200000);
    }

    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public void setContent(Function<MarkdownBuilder, MarkdownBuilder> content) {
        // Unlike the string overload, the lower bound here is 0. A builder that yields empty text
        // leaves content unset, so it is left out of the body.
        this.content = Checks.length("content", content.apply(new MarkdownBuilder()).get(), 0, 200000);
    }

    @Override
    protected RestAction<Doc> preparing() {
        if (title.isEmpty() && content.isEmpty())
            throw new InvalidParameterException(""); // TODO elaborate on why this is invalid.
        Packet p = new Packet();
        // Only fields that were set go into the body; for example, after setTitle("Notes") alone
        // the packet holds just title.
        if (!title.isEmpty())
            p.put("title", title);
        if (!content.isEmpty())
            p.put("content", content);
        return new RestAction<>(RestMethod.PUT, "channels/" + this.channelId + "/docs/" + this.docId, p);
    }

    @Override
    protected Doc convertToResult(Packet data) {
        return new Doc(client, data.getPacket("doc"));
    }
}
