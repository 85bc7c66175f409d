package com.google.android.apps.gmm.place.api;

/** Int constants identifying a place page type. */
public final class PlaceTypes {

  /**
   * These values equal those in PlaceModes, so an int alone does not tell which set it came from.
   */
  public static final int TYPE_OVERVIEW = 1;

  public static final int TYPE_LIST = 2;

  public static final int TYPE_MAP = 3;

  public static final int TYPE_DETAIL = 4;

}
