/*
 * Enumerates eight map kinds, each carrying its number 0 through 7 in declaration order. a()
 * returns that number and forNumber reverses the mapping. forNumber returns null outside that
 * range, and MapTypeVerifier relies on that null to reject a number.
 */
package com.google.maps.entity;

public enum MapType implements com.google.ag.bv {
  STANDARD_MAP(0),

  TRAFFIC_MAP(1),

  TRANSIT_MAP(2),

  BICYCLING_MAP(3),

  TERRAIN_MAP(4),

  IMAGERY_COVERAGE_MAP(5),

  TRAVEL_MAP(6),

  BASEMAP_EDITING(7),
  ;

  private final int value;

  MapType(int value) {
    this.value = value;
  }

  public final int a() {
    return this.value;
  }

  /**
   * For example, forNumber(3) gives BICYCLING_MAP, while forNumber(8) or forNumber(-1) gives null.
   */
  public static MapType forNumber(int value) {
    switch (value) {
      case 0: return STANDARD_MAP;
      case 1: return TRAFFIC_MAP;
      case 2: return TRANSIT_MAP;
      case 3: return BICYCLING_MAP;
      case 4: return TERRAIN_MAP;
      case 5: return IMAGERY_COVERAGE_MAP;
      case 6: return TRAVEL_MAP;
      case 7: return BASEMAP_EDITING;
      default: return null;
    }
  }

  public static com.google.ag.bx getVerifier() {
    return MapTypeVerifier.INSTANCE;
  }
}
