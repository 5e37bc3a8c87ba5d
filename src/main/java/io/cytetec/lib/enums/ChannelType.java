package io.cytetec.lib.enums;

/**
 *      Corresponds to the type of a channel.
 */
public enum ChannelType {
  /**
   * Names are lowercase because get uses valueOf, which matches names exactly and is
   * case-sensitive.
   */
  chat,
  voice,
  announcements,
  stream,
  calendar,
  forums,
  media,
  docs,
  list,
  scheduling,
  /** Indicates that the channel type is unknown. */
  Unknown;

  /**
   *        Returns the corresponding Channel Type from a String,
   *        if it exists.
   *
   * @param type The Channel Type naming.
   *
   * @return {@link ChannelType} or {@link #Unknown}
   */
  public static ChannelType get(String type) {
    try {
      // valueOf throws for an unlisted name or for null, and the catch turns both into Unknown.
      return valueOf(type);
    } catch (Exception ignored) {
      return Unknown;
    }
  }
}
