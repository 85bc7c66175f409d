/*
 * Abstract builder for a PendingRequest: each setter returns a builder so calls chain, storing the
 * review request, the Place result callback and the submit listener, and build() produces the
 * finished value.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewSubmitListener;

/**
 * Builder for review request container.
 */
public abstract class PendingRequestBuilder {

  public abstract PendingRequestBuilder setRequest(ReviewRequest container);

  public abstract PendingRequestBuilder setCallback(ResultCallback<Place> callback);

  public abstract PendingRequestBuilder setListener(ReviewSubmitListener listener);

  public abstract PendingRequest build();
}
