/*
 * Defines five int view-flag constants, 1 to 5, with forNumber mapping zero-based positions to
 * them: 0 gives UNSPECIFIED (1), 4 gives DISMISSED (5), and anything else, such as 5 or -1, gives
 * 0.
 */
package com.google.maps.fuel;

public final class ViewFlags {
  /**
   * <code>UNSPECIFIED = 1;</code>
   */
  public static final int UNSPECIFIED = 1;
  /**
   * <code>ENABLED = 2;</code>
   */
  public static final int ENABLED = 2;
  /**
   * <code>DISABLED = 3;</code>
   */
  private static final int DISABLED = 3;
  /**
   * <code>PENDING = 4;</code>
   */
  private static final int PENDING = 4;
  /**
   * <code>DISMISSED = 5;</code>
   */
  public static final int DISMISSED = 5;

  private static final int[] VALUES = new int[] {
      UNSPECIFIED,
      ENABLED,
      DISABLED,
      PENDING,
      DISMISSED,
    };

  public static com.google.ag.bx
      internalGetVerifier() {
    return ViewFlagsVerifier.INSTANCE;
  }


  public static int forNumber(int value) {
    // 0 marks no match and never collides with a constant, all of which are at least 1.
    int result = 0;
    switch (value) {
      case 0: result = UNSPECIFIED; break;
      case 1: result = ENABLED; break;
      case 2: result = DISABLED; break;
      case 3: result = PENDING; break;
      case 4: result = DISMISSED; break;
    }
    return result;
  }
}
