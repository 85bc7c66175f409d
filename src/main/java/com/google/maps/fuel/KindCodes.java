package com.google.maps.fuel;

public final class KindCodes {
  private static final int KIND_TWELVE = 12;
  private static final int KIND_ONE = 1;
  // Maps a wire code to its constant; 0 for codes without one.
  public static int fromCode(int code) {
    switch (code) {
      case 0:
        return KIND_ONE;
      case 11:
        return KIND_TWELVE;
    }
    return 0;
  }
  private static final int[] KIND_VALUES = {
    KIND_TWELVE,
    KIND_ONE,
  };
}
