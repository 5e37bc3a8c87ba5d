/*
 * Types of social link, one constant per external service.
 */
package io.cytetec.lib.enums;

public enum SocialLinkType {
  TWITCH,
  BNET,
  PSN,
  XBOX,
  STEAM,
  ORIGIN,
  YOUTUBE,
  TWITTER,
  FACEBOOK,
  SWITCH,
  PATREON,
  ROBLOX,
  EPIC,
}
