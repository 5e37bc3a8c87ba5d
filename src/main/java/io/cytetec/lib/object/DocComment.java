/*
 * Holds an immutable snapshot of one comment on a doc, read from a packet once in the constructor.
 * It links back to its doc through docId and channelId. Mentions may be absent, a string or a
 * nested packet; a missing updatedAt key leaves getUpdatedAt returning null.
 */
package io.cytetec.lib.object;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;

import workbench.common.packet.Packet;

public class DocComment {
    private final Client client;
    private final String id;
    private final String docId;
    private final String channelId;
    private final String content;
    private final Mention mention;
    private final TimeDate createdAt;
    private final String createdBy;
    private final TimeDate updatedAt;


    public DocComment(Client client, Packet p){
        this.client = client;
        // The comment id is read directly as a string, unlike Doc, which reads its id as an int
        // and converts it.
        this.id = p.getString("id");
        this.docId = p.getString("docId");
        this.channelId = p.getString("channelId");
        this.content = p.getString("content");
        if(p.has("mentions")){
            // The runtime type of mentions chooses between the string and packet Mention
            // constructors; a missing key gives an empty Mention.
            if(p.getType("mentions") == String.class){
                this.mention = new Mention(p.getString("mentions"));
            } else {
                this.mention = new Mention(p.getPacket("mentions"));
            }
        } else {
            this.mention = new Mention();
        }
        this.createdAt = new TimeDate(p.getString("createdAt"));
        this.createdBy = p.getString("createdBy");
        this.updatedAt = p.has("updatedAt") ? new TimeDate(p.getString("updatedAt")) : null;

    }

    public String getId() {
        return id;
    }

    public String getDocId() {
        return docId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public Mention getMention() {
        return mention;
    }

    public TimeDate getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public TimeDate getUpdatedAt() {
        return updatedAt;
    }
    public Client getClient(){
        return client;
    }
}
