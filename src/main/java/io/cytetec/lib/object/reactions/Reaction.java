/*
 * Shared base of the reaction types: subclasses pass their packet up, and this class reads the
 * channel id, author and emote from it.
 */
package io.cytetec.lib.object.reactions;

import io.cytetec.lib.object.Emote;

import workbench.common.packet.Packet;

public class Reaction {
  private final String channelId;
  private final String createdBy;
  private final Emote emote;

  protected Reaction(Packet data) {
    this.channelId = data.getString("channelId");
    this.createdBy = data.getString("createdBy");

    // The emote arrives as a nested packet, which is wrapped here in an Emote.
    this.emote = new Emote(data.getPacket("emote"));
  }

  public String getChannelId() {
    return this.channelId;
  }

  public String getCreatedBy() {
    return this.createdBy;
  }

  public Emote getEmote() {
    return this.emote;
  }
}
