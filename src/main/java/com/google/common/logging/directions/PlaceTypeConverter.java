/*
 * Converts a boxed Integer to a PlaceType and falls back to MISSING for unknown numbers, so 11
 * gives RESTAURANT and 35 gives MISSING.
 */
package com.google.common.logging.directions;

final class PlaceTypeConverter implements com.google.ag.cb {
  @Override
  public final Object a(Object value) {
    Integer input = (Integer)value;
    PlaceType placeType;
    if ((placeType = PlaceType.forNumber(input.intValue())) == null) {
      placeType = PlaceType.MISSING;
    }
    return placeType;
  }
}
