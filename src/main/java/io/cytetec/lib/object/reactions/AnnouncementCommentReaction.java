/*
 * Reaction on an announcement comment: the base constructor parses the shared fields, then both
 * ids are read from the same packet.
 */
package io.cytetec.lib.object.reactions;

import workbench.common.packet.Packet;

public class AnnouncementCommentReaction extends Reaction {
  private final String announcementId;
  private final String announcementCommentId;

  public AnnouncementCommentReaction(Packet data) {
    super(data);

    // The fields are final, so these ids are fixed after construction.
    this.announcementId = data.getString("announcementId");
    this.announcementCommentId = data.getString("announcementCommentId");
  }

  public String getAnnouncementId() {
    return this.announcementId;
  }

  public String getAnnouncementCommentId() {
    return this.announcementCommentId;
  }
}
