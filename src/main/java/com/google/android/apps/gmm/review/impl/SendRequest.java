package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;

/** A review to send and the listener told of its result. */
public abstract class SendRequest {
  public abstract ReviewRequest getReviewRequest();

  public abstract ReviewListener getCallback();
}

