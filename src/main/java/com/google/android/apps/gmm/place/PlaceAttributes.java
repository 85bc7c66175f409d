package com.google.android.apps.gmm.place;

/**
 * Holds one shared static array of five integer attribute ids.
 */
public final class PlaceAttributes {

  public static final int[] attrIds = {2130772466, 2130772467, 2130772468, 2130772469, 2130772470};
}
