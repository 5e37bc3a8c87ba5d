package io.cytetec.lib.enums;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;

@SuppressWarnings("unused")
public enum EmoteCategory {
  Cytetec("Cytetec"),
  NPCs("NPCs"),
  RecruitablePetsAndElements("Recruitable Pets & Elements"),
  HPRestoringConsumables("HP-Restoring Consumables"),
  VehiclesAndDestinations("Vehicles & Destinations"),
  Sidequests("Sidequests"),
  KeyItems("Key Items"),
  Symbols("Symbols"),
  Banners("Banners");

  /**
   * Display label, which may differ from name(), e.g. "Key Items" for KeyItems.
   */
  private final String name;
  private Map<String, Emotes> emotes;

  EmoteCategory(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public Map<String, Emotes> getEmotes() {
    // Built on first use, once both enums are loaded, and keyed by each emote's constant name. Enum
    // names are unique, so toUnmodifiableMap never sees a duplicate key. Callers of getEmotes
    // cannot change the map.
    if (emotes == null) emotes = Arrays.stream(Emotes.values())
      .filter(x -> x.getCategory() == this)
      .collect(Collectors.toUnmodifiableMap(Enum::name, x -> x));
    return emotes;
  }
}
