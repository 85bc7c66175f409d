/*
 * Collects a review request and its listener, then builds a SendRequestImpl that holds both in
 * final fields.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;

final class SendRequestBuilder extends SendRequestBuilderBase {
  private ReviewRequest reviewRequest;
  private ReviewListener callback;
  
  @Override
  public final SendRequestBuilderBase setReviewRequest(ReviewRequest reviewRequest) {
    // The setters reject null right away, so in build a field can only be null if its setter was
    // never called.
    if (reviewRequest == null) {
      throw new NullPointerException("Null reviewRequest");
    }
    this.reviewRequest = reviewRequest;
    return this;
  }

  @Override
  public final SendRequestBuilderBase setCallback(ReviewListener callback) {
    if (callback == null) {
      throw new NullPointerException("Null callback");
    }
    this.callback = callback;
    return this;
  }

  @Override
  public final SendRequest build() {
    // Names of missing fields are appended one at a time. With neither field set, the message
    // reads Missing required properties: reviewRequest callback; with only the callback missing,
    // it ends in callback alone.
    String messageStart = "";
    if (this.reviewRequest == null) {
      String valueOf = String.valueOf(messageStart);
      messageStart = new StringBuilder(valueOf.length() + 22).append(valueOf).append(" reviewRequest").toString();
    }
    if (this.callback == null) {
      String valueOf2 = String.valueOf(messageStart);
      messageStart = new StringBuilder(valueOf2.length() + 9).append(valueOf2).append(" callback").toString();
    }
    if (!messageStart.isEmpty()) {
      throw new IllegalStateException(new StringBuilder(messageStart.length() + 27)
          .append("Missing required properties:")
          .append(messageStart)
          .toString());
    }
    return new SendRequestImpl(this.reviewRequest, this.callback);
  }
}
