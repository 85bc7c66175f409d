/*
 * Maps 0 and 1 onto VALUE_ONE and VALUE_TWO and supplies the verifier for those two numbers.
 */
package com.google.au.a.a.messages;

public final class SearchMode {
  public static final int VALUE_ONE = 1;
  public static final int VALUE_TWO = 2;
  private static final int[] VALUES;

  public static com.google.ag.bx getVerifier() {
    return SearchModeVerifier.INSTANCE;
  }

  /**
   * Any input besides 0 and 1 returns 0; for example, 2 gives 0.
   */
  public static int forNumber(int value) {
    switch (value) {
      case 0:
        return VALUE_ONE;
      case 1:
        return VALUE_TWO;
      default:
        return 0;
    }
  }

  static {
    VALUES = new int[]{
        VALUE_ONE,
        VALUE_TWO};
  }
}
