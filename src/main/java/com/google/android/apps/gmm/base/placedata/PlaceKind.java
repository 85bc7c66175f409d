package com.google.android.apps.gmm.base.placedata;

/**
 * Represents a "place" kind.
 */
public enum PlaceKind {
  GEOCODE,
  BUSINESS,
  AD,
  STATION,
  MY_MAPS_FEATURE,
  /**
   * Removing or reordering constants shifts the ordinals of those that follow.
   */
  UNUSED_ORDINAL_5,
  WOLF,
  UNRESOLVED
}
