/*
 * Defines eight int travel-mode constants, valued 1 to 8, and a verifier. forNumber maps indexes 0
 * to 7 onto them and returns 0, which no constant uses, for anything else.
 */
package com.google.maps.proto;

public final class TravelMode {
  public static final int BICYCLING = 3;
  private static final int BUS = 7;
  private static final int DRIVING = 1;
  private static final int FERRY = 8;
  private static final int SUBWAY = 5;
  public static final int TRANSIT = 4;
  private static final int TRAM = 6;
  private static final int WALKING = 2;
  private static final int[] VALUES = new int[] {
      DRIVING,
      WALKING,
      BICYCLING,
      TRANSIT,
      FERRY,
      SUBWAY,
      TRAM,
      BUS,
      };
  public static com.google.ag.bx getVerifier() {
    return TravelModeVerifier2.INSTANCE;
  }
  // Maps an index to its constant, or 0 when it is out of range.
  public static int forNumber(int value) {
    // Example: 0 gives DRIVING (1), 4 gives SUBWAY (5), 7 gives FERRY (8), and 8 or -1 gives 0.
    switch (value) {
      case 0: return DRIVING;
      case 1: return WALKING;
      case 2: return BICYCLING;
      case 3: return TRANSIT;
      case 4: return SUBWAY;
      case 5: return TRAM;
      case 6: return BUS;
      case 7: return FERRY;
      default: return 0;
    }
  }
}
