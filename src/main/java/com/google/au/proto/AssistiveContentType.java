/*
 * Lists the kinds of assistive content as enum constants, each carrying a fixed wire number that
 * a() reports and forNumber() maps back. The verifier from getVerifier() accepts an int only when
 * forNumber() finds a constant for it, which holds for every value from 0 to 40 and for nothing
 * else. Numbers are not in declaration order, so ordinal() and the wire number can differ.
 */
package com.google.au.proto;

public enum AssistiveContentType implements com.google.ag.bv {
  UNKNOWN_ASSISTIVE_CONTENT_TYPE(0),
  PREDICTED_DESTINATIONS(1),
  DOMINANT_PREDICTED_DESTINATION(2),
  EXPLORE_ENTRYPOINT(3),
  DIRECTIONS_SHORTCUTS(4),
  MAJOR_EVENTS(5),
  SAVED_PARKING_LOCATION(6),
  HOLIDAY(7),
  NEARBY_STATIONS(8),
  PRETZEL(9),
  EXPLORE_PHOTOS(10),
  EXPLORE_ACTIVITIES(11),
  EXPLORE_AREA_SUMMARY(12),
  EXPLORE_CATEGORIES(13),
  EXPLORE_FACTS(14),
  EXPLORE_INTENTS(15),
  TRAFFIC_REPORT(16),
  TRANSIT_ALERTS(17),
  TRANSIT_SCHEMATIC_MAPS(18),
  RESUME_NAVIGATION(19),
  DRIVING_COMMUTE(20),
  TRANSIT_COMMUTE(21),
  PROMINENT_MAJOR_EVENTS(22),
  /**
   * Declared out of numeric order: this constant has ordinal 23 but number 38. That shifts every
   * later ordinal by one, so RESUME_TRANSIT has ordinal 24 but number 23, and the two only match
   * again from TOURIST_PLACES, where both are 39.
   */
  HERO_MAJOR_EVENTS(38),
  RESUME_TRANSIT(23),
  GEO_VERTICALS(24),
  SCAVENGER_HUNT(25),
  NEARBY_PLACE_SETS(26),
  KNOWN_PLACES(27),
  RECOMMENDED_PLACES(28),
  NEIGHBORHOODS(29),
  VISUAL_EXPLORE_TEASER(30),
  LEGAL_DISCLAIMER(31),
  BEST_OF_LISTS(32),
  NEARBY_EXPERIENCES(33),
  FEEDBACK(34),
  DRIVING_EXPERIMENTAL_CONTENT(35),
  EXPLORE_EXPERIMENTAL_CONTENT(36),
  TRANSIT_EXPERIMENTAL_CONTENT(37),
  TOURIST_PLACES(39),
  NEARBY_HOTELS(40);

  @Override
  public final int a() {
    // Returns the stored wire number, which is what forNumber() accepts back; ordinal() would give
    // a different value for constants declared after HERO_MAJOR_EVENTS.
    return number;
  }

  public static AssistiveContentType forNumber(int value) {
    // Returns null for any value without a constant, such as -1 or 41, so callers must check the
    // result before using it; the verifier relies on exactly this null.
    switch (value) {
      case 0: return UNKNOWN_ASSISTIVE_CONTENT_TYPE;
      case 1: return PREDICTED_DESTINATIONS;
      case 2: return DOMINANT_PREDICTED_DESTINATION;
      case 3: return EXPLORE_ENTRYPOINT;
      case 4: return DIRECTIONS_SHORTCUTS;
      case 5: return MAJOR_EVENTS;
      case 6: return SAVED_PARKING_LOCATION;
      case 7: return HOLIDAY;
      case 8: return NEARBY_STATIONS;
      case 9: return PRETZEL;
      case 10: return EXPLORE_PHOTOS;
      case 11: return EXPLORE_ACTIVITIES;
      case 12: return EXPLORE_AREA_SUMMARY;
      case 13: return EXPLORE_CATEGORIES;
      case 14: return EXPLORE_FACTS;
      case 15: return EXPLORE_INTENTS;
      case 16: return TRAFFIC_REPORT;
      case 17: return TRANSIT_ALERTS;
      case 18: return TRANSIT_SCHEMATIC_MAPS;
      case 19: return RESUME_NAVIGATION;
      case 20: return DRIVING_COMMUTE;
      case 21: return TRANSIT_COMMUTE;
      case 22: return PROMINENT_MAJOR_EVENTS;
      case 38: return HERO_MAJOR_EVENTS;
      case 23: return RESUME_TRANSIT;
      case 24: return GEO_VERTICALS;
      case 25: return SCAVENGER_HUNT;
      case 26: return NEARBY_PLACE_SETS;
      case 27: return KNOWN_PLACES;
      case 28: return RECOMMENDED_PLACES;
      case 29: return NEIGHBORHOODS;
      case 30: return VISUAL_EXPLORE_TEASER;
      case 31: return LEGAL_DISCLAIMER;
      case 32: return BEST_OF_LISTS;
      case 33: return NEARBY_EXPERIENCES;
      case 34: return FEEDBACK;
      case 35: return DRIVING_EXPERIMENTAL_CONTENT;
      case 36: return EXPLORE_EXPERIMENTAL_CONTENT;
      case 37: return TRANSIT_EXPERIMENTAL_CONTENT;
      case 39: return TOURIST_PLACES;
      case 40: return NEARBY_HOTELS;
      default: return null;
    }
  }

  /**
   * Returns one shared instance on every call.
   */
  public static com.google.ag.bx getVerifier() {
    return AssistiveContentTypeVerifier.INSTANCE;
  }

  /**
   * Fixed at construction from each constant's argument and never reassigned.
   */
  private final int number;

  private AssistiveContentType(int i) {
    number = i;
  }
}
