/*
 * Maps indexes 0 and 1 onto the card codes 1 and 2, returns 0 for any other index, and exposes one
 * shared verifier built on that mapping.
 */
package com.google.maps.entity;

public final class CardStyle {
  private static final int CARD_ONE = 1;
  public static final int CARD_TWO = 2;

  private static final int[] ALL_CARDS = new int[]{
          CARD_ONE,
          CARD_TWO};
  public static com.google.ag.bx getVerifier() {
    return CardStyleVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return CARD_ONE;
      case 1:
        return CARD_TWO;
      default:
        return 0;
    }
  }
}
