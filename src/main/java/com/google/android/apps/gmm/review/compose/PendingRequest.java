package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewSubmitListener;

/**
 * Value type which wraps a request until it is dispatched.
 */
abstract class PendingRequest {
  /**
   * processNext dispatches getRequest with getCallback, and RequestCallback forwards results to
   * getListener.
   */
  public abstract ReviewRequest getRequest();
  public abstract ResultCallback<Place> getCallback();
  public abstract ReviewSubmitListener getListener();
}
