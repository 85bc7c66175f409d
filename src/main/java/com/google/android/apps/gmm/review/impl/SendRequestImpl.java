/*
 * Value holder pairing a review request with its listener; its equality, hash and text form are
 * all derived from both fields.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;

final class SendRequestImpl extends SendRequest {
  private final ReviewRequest reviewRequest;
  private final ReviewListener callback;

  SendRequestImpl(ReviewRequest reviewRequest, ReviewListener callback) {
    this.reviewRequest = reviewRequest;
    this.callback = callback;
  }

  @Override
  public final ReviewRequest getReviewRequest() {
    return reviewRequest;
  }
  
  @Override
  public final ReviewListener getCallback() {
    return callback;
  }
  
  @Override
  public final String toString() {
    // Gives text of the form Request{reviewRequest=..., callback=...}; 34 is only the builder's
    // starting capacity.
    String valueOf = String.valueOf(reviewRequest);
    String valueOf2 = String.valueOf(callback);
    return new StringBuilder(valueOf.length() + 34 + valueOf2.length())
        .append("Request{reviewRequest=")
        .append(valueOf)
        .append(", callback=")
        .append(valueOf2)
        .append("}")
        .toString();
  }
  
  /**
   * Any SendRequest whose getters return equal values compares equal, not just this class. Both
   * fields are dereferenced, so they must be non-null, which SendRequestBuilder enforces.
   */
  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (obj != this) {
      if (obj instanceof SendRequest) {
        SendRequest sendRequest = (SendRequest) obj;
        z = (!this.reviewRequest.equals(sendRequest.getReviewRequest())
            || !this.callback.equals(sendRequest.getCallback())) ? false : true;
      } else {
        z = false;
      }
    }
    return z;
  }
  
  @Override
  public final int hashCode() {
    // The hash is ((h1 ^ 1000003) * 1000003) ^ h2, with int overflow wrapping around; for a
    // request hash of 1, the first step gives 1000002 before the multiply.
    return (((this.reviewRequest.hashCode() ^ 1000003) * 1000003) ^ this.callback.hashCode());
  }
}
