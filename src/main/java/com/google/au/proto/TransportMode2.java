/*
 * Defines four transport constants, WALKING through TRANSIT, maps wire numbers onto them with
 * forNumber, and exposes TransportModeVerifier2 as the verifier that Place7 passes to du.
 */
package com.google.au.proto;

public final class TransportMode2 {

  public static final int WALKING = 1;

  private static final int BIKING = 2;

  private static final int DRIVING = 3;

  private static final int TRANSIT = 4;

  private static final int[] VALUES =
      new int[] {
        WALKING,
        BIKING,
        DRIVING,
        TRANSIT,
      };

  public static com.google.ag.bx getVerifier() {
    return TransportModeVerifier2.INSTANCE;
  }

  // Maps a wire number to its constant; 0 when the number is not known.
  public static int forNumber(int value) {
    // Numbers 0 to 3 map in order to WALKING, BIKING, DRIVING and TRANSIT; 4 or -1 reaches default
    // and returns 0.
    switch (value) {
      case 0: return WALKING;
      case 1: return BIKING;
      case 2: return DRIVING;
      case 3: return TRANSIT;
      default:
        return 0;
    }
  }
}
