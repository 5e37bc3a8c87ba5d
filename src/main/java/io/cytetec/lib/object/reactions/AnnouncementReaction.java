/*
 * Reaction on an announcement itself, adding only the announcement id read from the packet after
 * the base fields are parsed.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class AnnouncementReaction extends Reaction {
  private final String announcementId;

  public AnnouncementReaction(Packet data) {
    super(data);

    this.announcementId = data.getString("announcementId");
  }

  public String getAnnouncementId() {
    return this.announcementId;
  }
}
