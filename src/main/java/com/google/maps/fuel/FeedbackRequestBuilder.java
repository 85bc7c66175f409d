/*
 * Returned by FeedbackRequest's a for operation 5; passes FeedbackRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.fuel;

public final class FeedbackRequestBuilder extends com.google.ag.bl<FeedbackRequest, FeedbackRequestBuilder>
      implements
        com.google.ag.dh {
  FeedbackRequestBuilder() {
    super(FeedbackRequest.DEFAULT_INSTANCE);
  }
}
