/*
 * Holds seven mode codes, 1 to 7, and maps zero-based numbers onto them; ConnectivityModeVerifier
 * uses forNumber to accept or reject a number.
 */
package com.google.maps.gmm.render.photo.api;

import com.google.ag.bx;

public final class ConnectivityMode {
  public static final int MODE_1 = 1;
  public static final int MODE_2 = 2;
  public static final int MODE_3 = 3;
  public static final int MODE_4 = 4;
  private static final int MODE_5 = 5;
  private static final int MODE_6 = 6;
  public static final int MODE_7 = 7;

  public static bx internalGetVerifier() {
    return ConnectivityModeVerifier.INSTANCE;
  }


  /**
   * Shifts by one: forNumber(3) returns MODE_4, which is 4, and anything outside 0 to 6 returns 0,
   * which no mode uses.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return MODE_1;
      case 1: return MODE_2;
      case 2: return MODE_3;
      case 3: return MODE_4;
      case 4: return MODE_5;
      case 5: return MODE_6;
      case 6: return MODE_7;
      default: return 0;
    }
  }

  private static final int[] MODES = new int[] {MODE_1, MODE_2, MODE_3, MODE_4, MODE_5, MODE_6, MODE_7};
}
