/*
 * Integer states of ReverseGeocoder, kept in its state field: IDLE is 1, GEOCODING is 2 and
 * RETRYING is 3.
 */
package com.google.android.apps.gmm.base.geocode;

final class GeocodeState {
  public static final int IDLE;
  public static final int GEOCODING;
  public static final int RETRYING;

  static {
    IDLE = 1;
    GEOCODING = 2;
    RETRYING = 3;
    int[] values = {IDLE, GEOCODING, RETRYING};
  }
}
