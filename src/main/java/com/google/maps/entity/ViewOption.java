/*
 * Maps indexes to view codes one higher: 0 to 1, 1 to 2, and 3 through 6 onto 4 through 7. It
 * returns 0 otherwise, and the shared verifier accepts exactly the indexes that map.
 */
package com.google.maps.entity;

public final class ViewOption {
  private static final int VIEW_ONE = 1;
  private static final int VIEW_TWO = 2;
  private static final int VIEW_FOUR = 4;
  private static final int VIEW_FIVE = 5;
  public static final int VIEW_SIX = 6;
  public static final int VIEW_SEVEN = 7;

  private static final int[] ALL_VIEWS = new int[]{
          VIEW_ONE,
          VIEW_TWO,
          VIEW_FOUR,
          VIEW_FIVE,
          VIEW_SIX,
          VIEW_SEVEN};
  public static com.google.ag.bx getVerifier() {
    return ViewOptionVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return VIEW_ONE;
      case 1:
        return VIEW_TWO;
      case 3:
        return VIEW_FOUR;
      case 4:
        return VIEW_FIVE;
      case 5:
        return VIEW_SIX;
      case 6:
        return VIEW_SEVEN;
      // Index 2 has no case, so fromIndex(2) lands here and yields 0, as do 7 and any negative
      // index.
      default:
        return 0;
    }
  }
}
