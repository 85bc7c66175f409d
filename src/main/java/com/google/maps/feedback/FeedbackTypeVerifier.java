/*
 * Accepts a number only when FeedbackTypeFlags.forIndex maps it to a nonzero constant, which means
 * 0 through 4.
 */
package com.google.maps.feedback;

import com.google.ag.bx;

final class FeedbackTypeVerifier implements bx {
  public static final bx INSTANCE = new FeedbackTypeVerifier();

  private FeedbackTypeVerifier() {}

  @Override
  public final boolean a(int number) {
    return FeedbackTypeFlags.forIndex(number) != 0;
  }
}
