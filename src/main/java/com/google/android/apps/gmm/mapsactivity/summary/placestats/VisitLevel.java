package com.google.android.apps.gmm.mapsactivity.summary.placestats;

/**
 * A user can be visiting a country, a city, or a place.
 */
public enum VisitLevel {
  /**
   * One level per PlaceVisitStats list: countries, cities and places.
   */
  COUNTRY,
  CITY,
  PLACE
}
