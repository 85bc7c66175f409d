/*
 * Numbers suggestion kinds from 1 to 5. toZeroBased maps them to bundle and counter indices 0 to 4
 * and throws NullPointerException for 0.
 */
package com.google.android.apps.gmm.car.search;

/**
 * Class representing different suggestions types.
 */
final class SuggestionType {
  public static final int QUERY = 1;
  public static final int LOCATION = 2;
  public static final int ENTITY = 3;
  public static final int PLACE = 4;
  public static final int CONTACT = 5;

  static int toZeroBased(int uc) {
    if (uc == 0) {
      throw null;
    }
    return uc - 1;
  }
}
