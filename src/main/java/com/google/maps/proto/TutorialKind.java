/*
 * HOME, WORK and FAVORITE constants, a lookup, and the verifier CorpusSyncResponse uses.
 */
package com.google.maps.proto;

public final class TutorialKind {
  public static final int HOME = 1;
  public static final int WORK = 3;
  private static final int FAVORITE = 15;
  public static com.google.ag.bx getVerifier() {
    return TutorialKindVerifier.INSTANCE;
  } private static final int[] VALUES = {
    HOME,
    WORK,
    FAVORITE
  };
  /**
   * Adds one only for 0, 2 and 14, e.g. 14 gives FAVORITE (15), while 1 gives 0.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0: return HOME;
      case 2: return WORK;
      case 14: return FAVORITE;
    }
    return 0;
  }
}
