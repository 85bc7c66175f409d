/*
 * Maps indexes 0 to 2 onto the banner codes 1 to 3. The shared verifier accepts exactly the
 * indexes that this mapping knows.
 */
package com.google.maps.entity;

public final class BannerStyle {
  private static final int BANNER_ONE = 1;
  public static final int BANNER_TWO = 2;
  public static final int BANNER_THREE = 3;

  private static final int[] ALL_BANNERS = new int[]{
          BANNER_ONE,
          BANNER_TWO,
          BANNER_THREE};
  public static com.google.ag.bx getVerifier() {
    return BannerStyleVerifier.INSTANCE;
  }

  public static int fromIndex(int index) {
    switch (index) {
      case 0:
        return BANNER_ONE;
      case 1:
        return BANNER_TWO;
      case 2:
        return BANNER_THREE;
      // Any other index, negative ones included, yields 0, which no constant uses, so 0 marks an
      // unknown index.
      default:
        return 0;
    }
  }
}
