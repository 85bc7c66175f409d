package com.google.android.apps.gmm.place.api;

/** Int constants identifying a place page mode. */
public final class PlaceModes {

  /**
   * These values equal those in PlaceTypes, so an int alone does not tell which set it came from.
   */
  public static final int MODE_OVERVIEW = 1;

  public static final int MODE_LIST = 2;

  public static final int MODE_MAP = 3;

  public static final int MODE_DETAIL = 4;

}
