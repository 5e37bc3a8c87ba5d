/*
 * Extracts the deleted message's id, channel, deletion time and privacy flag from the nested
 * message object, which serves as the event data.
 */
package io.cytetec.lib.events.message;

import io.cytetec.lib.Client;
import io.cytetec.lib.commons.TimeDate;
import io.cytetec.lib.events.ServerEvent;

import workbench.common.packet.Packet;

public class MessageDeletedEvent extends ServerEvent {

    private final String messageId;
    private final String channelId;
    private final TimeDate deletedAt;
    private final boolean isPrivate;

    public MessageDeletedEvent(Client client, Packet data) {
        super(client, data.getPacket("message"), data.getString("serverId", null));
        // These reads use getData(), which holds the nested message packet passed to super, not
        // the outer event packet.
        this.messageId = getData().getString("id");
        this.channelId = getData().getString("channelId");
        this.deletedAt = new TimeDate(getData().getString("deletedAt"));
        // The has check makes a missing isPrivate count as false. A message packet with no
        // isPrivate key therefore gives false, and getBoolean is not called.
        this.isPrivate = getData().has("isPrivate") && getData().getBoolean("isPrivate");
    }

    public String getMessageId() {return messageId;}
    public String getChannelId() {return channelId;}
    public TimeDate getDeletedAt() {return deletedAt;}
    public boolean isPrivate() {return isPrivate;}
}
