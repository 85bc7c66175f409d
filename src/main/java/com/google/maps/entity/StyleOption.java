/*
 * Maps indexes 0 to 5 onto the style codes 1 to 6, each one more than its index, and returns 0 for
 * any other index. getVerifier hands out the single verifier that accepts exactly those six
 * indexes.
 */
package com.google.maps.entity;

public final class StyleOption {
  public static final int STYLE_ONE = 1;
  public static final int STYLE_TWO = 2;
  /**
   * Private, though fromIndex(2) still hands this 3 to callers.
   */
  private static final int STYLE_THREE = 3;
  public static final int STYLE_FOUR = 4;
  public static final int STYLE_FIVE = 5;
  public static final int STYLE_SIX = 6;

  private static final int[] ALL_STYLES = new int[]{
          STYLE_ONE,
          STYLE_TWO,
          STYLE_THREE,
          STYLE_FOUR,
          STYLE_FIVE,
          STYLE_SIX};
  public static com.google.ag.bx getVerifier() {
    return StyleOptionVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return STYLE_ONE;
      case 1:
        return STYLE_TWO;
      case 2:
        return STYLE_THREE;
      case 3:
        return STYLE_FOUR;
      case 4:
        return STYLE_FIVE;
      case 5:
        return STYLE_SIX;
      default:
        return 0;
    }
  }
}
