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

  /**
   * Lines of a place sheet item: a divider goes between two DEFAULT items and beside a SEPARATED
   * one, and a PERSONAL item gets a personal placeholder on either side.
   */
  public static final int DEFAULT = 5;

  public static final int SEPARATED = 6;

  public static final int PERSONAL = 7;

  /** The line of the location card's ad. */
  public static final int LOCATION_CARD_AD = 8;

}
