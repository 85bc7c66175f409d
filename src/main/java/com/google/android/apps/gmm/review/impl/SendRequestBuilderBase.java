/*
 * Abstract chained builder for SendRequest: set the review request and the listener for its
 * result, then call build().
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;

/** Builder for {@link SendRequest}. */
public abstract class SendRequestBuilderBase {
  public abstract SendRequestBuilderBase setReviewRequest(ReviewRequest reviewRequest);

  public abstract SendRequestBuilderBase setCallback(ReviewListener callback);

  public abstract SendRequest build();
}

