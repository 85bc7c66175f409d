/*
 * Holds a positive and a negative FeedbackItem and hands them out as the primary and secondary
 * inline options.
 */
package com.google.android.apps.gmm.notification.feedback.api;

/** Inline feedback options held as a positive and a negative item. */
public final class FeedbackItemPair extends InlineFeedbackOptions {
  private final FeedbackItem positive;
  private final FeedbackItem negative;

  /**
   * Both items are checked here, so the getters never return null.
   */
  public FeedbackItemPair(FeedbackItem positive, FeedbackItem negative) {
    if (positive == null || negative == null) {
      throw new NullPointerException();
    }
    this.positive = positive;
    this.negative = negative;
  }

  @Override
  public FeedbackItem getPrimaryOption() {
    return positive;
  }

  @Override
  public FeedbackItem getSecondaryOption() {
    return negative;
  }
}
