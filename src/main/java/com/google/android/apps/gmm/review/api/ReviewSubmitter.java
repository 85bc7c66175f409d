package com.google.android.apps.gmm.review.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.entity.ReviewStatus;

/**
 * Submits new reviews to be sent.
 */
public interface ReviewSubmitter {

  /**
   * Starts the review flow for the place with the provided options.
   *
   * @param place the place to review
   * @param options options of the review flow
   */
  void submitReview(ResultCallback<Place> place, SubmitOptions options);

  /**
   * Sends a review request without rating or text for the place, with the given status.
   */
  void submitNewReview(
      ResultCallback<Place> place,
      ReviewStatus status,
      UserActionEvent loggingParams,
      @f.a.a_2 ReviewListener listener);

  /**
   * Sends the provided review request. After the request is handled, the listener is notified
   * accordingly.
   */
  public abstract void sendRequest(
      ReviewRequest request, ResultCallback<Place> callback, @f.a.a_2 ReviewListener listener);
}
