package com.google.android.apps.gmm.review.api;

/**
 * A request to send a review.
 */
public abstract class ReviewRequest {

  /**
   * Returns the options for the review.
   */
  public abstract ReviewOptions getOptions();

  /**
   * Returns the content of the review.
   */
  public abstract ReviewContent getContent();
}
