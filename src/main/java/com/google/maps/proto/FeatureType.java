/*
 * Enumerates feature kinds, each carrying the int number that a() reports and forNumber maps back
 * to a constant. getVerifier supplies FeatureTypeVerifier, which accepts exactly the numbers
 * forNumber knows.
 */
package com.google.maps.proto;

import com.google.ag.bv;
import com.google.ag.bx;

public enum FeatureType implements bv {
  POINT(0),
  AREA(1),
  NATURAL_FEATURE(2),
  ROUTE(3),
  SEARCH_RESULT(4),
  PURE_SERVICE_AREA_BUSINESS(5),
  BUILDING(6),
  CONTEXTUAL_POINT(7),
  TYPE_ESTABLISHMENT(8),
  TYPE_POLITICAL(9),
  TYPE_NATURAL(10),
  TYPE_ROAD(11),
  TYPE_GEOCODED_ADDRESS(12),
  UNSUPPORTED(13);

  public final int number;

  @Override
  public final int a() {
    return this.number;
  }

  /**
   * Numbers here equal declaration order, 0 through 13; forNumber(6) gives BUILDING, while 14 or
   * -1 fall out of the switch and return null, so callers must check for null.
   */
  public static FeatureType forNumber(int value) {
    switch (value) {
      case 0:
        return POINT;
      case 1:
        return AREA;
      case 2:
        return NATURAL_FEATURE;
      case 3:
        return ROUTE;
      case 4:
        return SEARCH_RESULT;
      case 5:
        return PURE_SERVICE_AREA_BUSINESS;
      case 6:
        return BUILDING;
      case 7:
        return CONTEXTUAL_POINT;
      case 8:
        return TYPE_ESTABLISHMENT;
      case 9:
        return TYPE_POLITICAL;
      case 10:
        return TYPE_NATURAL;
      case 11:
        return TYPE_ROAD;
      case 12:
        return TYPE_GEOCODED_ADDRESS;
      case 13:
        return UNSUPPORTED;
    }
    return null;
  }

  public static bx getVerifier() {
    return FeatureTypeVerifier.INSTANCE;
  }

  private FeatureType(int value) {
    this.number = value;
  }
}
