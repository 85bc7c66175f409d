package com.google.android.apps.gmm.car.destinations.api;

/**
 * What a car destinations list shows: its default content, a list of places, a message in place
 * of the list, a loading indicator, search results or the alpha-jump picker. Each value differs
 * from the others, as tabs and lists compare them for equality.
 */
public final class CarPlaceField {
  public static final int DEFAULT = 0;
  public static final int LIST = 1;
  public static final int MESSAGE = 2;
  public static final int LOADING = 3;
  public static final int RESULTS = 4;
  public static final int PLACES = 5;
  public static final int ALPHA_JUMP = 6;

  private CarPlaceField() {}
}
