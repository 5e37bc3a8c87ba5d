/*
 * Subscription tiers; get matches exact constant names and returns Unknown for null, unmatched
 * strings or no tier.
 */
package io.cytetec.lib.enums;

public enum SubscriptionTier {
  Gold,
  Silver,
  Copper,
  /** Unknown or None */
  Unknown;

  public static SubscriptionTier get(String tier) {
    for (SubscriptionTier s : values()) {
      if (s.name().equals(tier)) {
        return s;
      }
    }
    return Unknown;
  }
}
