/*
 * Maps wire indexes 0 to 4 onto the constants 1 to 5 and supplies the verifier that accepts
 * exactly those indexes.
 */
package com.google.maps.feedback;

import com.google.ag.bx;

public final class FeedbackTypeFlags {
  public static final int TYPE_1 = 1;
  private static final int TYPE_2 = 2;
  private static final int TYPE_3 = 3;
  private static final int TYPE_4 = 4;
  public static final int TYPE_5 = 5;
  private static final int[] TYPES = {TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5};

  public static bx getVerifier() {
    return FeedbackTypeVerifier.INSTANCE;
  }

  /** Maps a wire index to its constant; 0 when the index is out of range. */
  public static int forIndex(int index) {
    // forIndex(2) yields 3, while forIndex(5) yields 0 because index 4, mapping to TYPE_5, is the
    // last one.
    switch (index) {
      case 0:
        return TYPE_1;
      case 1:
        return TYPE_2;
      case 2:
        return TYPE_3;
      case 3:
        return TYPE_4;
      case 4:
        return TYPE_5;
      default:
        return 0;
    }
  }
}
