/*
 * Builder for FeedbackRequest whose starting state is FeedbackRequest's default instance.
 */
package com.google.maps.feedback;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FeedbackRequestBuilder
    extends bl<FeedbackRequest, FeedbackRequestBuilder> implements dh {
  FeedbackRequestBuilder() {
    super(FeedbackRequest.DEFAULT_INSTANCE);
  }
}
