package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.review.api.ReviewLauncher;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewSubmitListener;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Manages pending review requests.
 */
public class ReviewRequestManager {

  private final Lazy<ReviewLauncher> reviewServiceProvider;

  @Nullable
  private FeatureId location;

  /**
   * Shared cell for the current location: a newer request replaces an older one that has not been
   * dispatched.
   */
  private AtomicReference<PendingRequest> pendingRequest;

  /**
   * The same cell can appear several times. Entries already emptied by a dispatch are skipped.
   */
  private final Queue<AtomicReference<PendingRequest>> requestQueue;

  private int requestState;

  @Inject
  public ReviewRequestManager(Lazy<ReviewLauncher> reviewServiceProvider) {
    this.reviewServiceProvider = reviewServiceProvider;
    location = null;
    pendingRequest = new AtomicReference<PendingRequest>();
    requestQueue = new ArrayDeque<AtomicReference<PendingRequest>>();
    // Starts idle so that the first enqueued request is dispatched at once.
    requestState = RequestState.STATE_IDLE;
  }

  /**
   * Establishes a destination for future review requests.
   * 
   * @param featureId the place to accept requests for
   */
  synchronized void setLocation(FeatureId featureId) {
    location = featureId;
    // Requests for the new location get a fresh cell, so queued requests for the old one are not
    // overwritten.
    pendingRequest = new AtomicReference<PendingRequest>();
  }

  /**
   * Clears the destination for review requests.
   */
  synchronized void clearLocation() {
    // pendingRequest is left untouched, so an undispatched request stays queued.
    location = null;
  }

  /**
   * Conditionally submits a review request, and if it matches the
   * current location, enqueues it.
   * 
   * @param reviewContainer the review request
   * @param reviewController a place controller
   * @param reviewListener a review control callback
   * @return true if the request was enqueued
   */
  final boolean submitIfLocationMatches(ReviewRequest reviewContainer,
      ResultCallback<Place> reviewController, ReviewSubmitListener reviewListener) {
    synchronized (this) {
      // A null location never matches, so requests are rejected until setLocation is called.
      if (!reviewContainer.getContent().getFeatureId().equals(location)) {
        reviewContainer.getContent();
        return false;
      }
      enqueue(reviewController, reviewContainer, reviewListener);
    }
    // Dispatch happens outside the lock, so showReview and its callbacks never run while holding
    // this monitor.
    processNext();
    return true;
  }

  /**
   * Conditionally submits a review request. If it matches the current
   * location, enqueues it, and clears the request location state.
   * 
   * @param reviewContainer the review request
   * @param reviewController a place controller
   * @param reviewListener a review control callback
   * @return true if the request was enqueued
   */
  final boolean submitAndClearLocation(ReviewRequest reviewContainer,
      ResultCallback<Place> reviewController, ReviewSubmitListener reviewListener) {
    synchronized (this) {
      if (!reviewContainer.getContent().getFeatureId().equals(location)) {
        reviewContainer.getContent();
        return false;
      }
      enqueue(reviewController, reviewContainer, reviewListener);
      // Cleared while still locked, so no other request can match between the enqueue and the
      // clear.
      clearLocation();
    }
    processNext();
    return true;
  }

  /**
   * The caller must hold this monitor, because the ArrayDeque is not thread-safe.
   */
  private void enqueue(ResultCallback<Place> callback, ReviewRequest request,
      ReviewSubmitListener reviewController) {
    PendingRequest newRequest = new ReviewRequestValueBuilder()
        .setCallback(callback).setRequest(request).setListener(reviewController)
        .build();
    // Any undispatched request in the cell is superseded and dropped.
    PendingRequest oldRequest = pendingRequest.getAndSet(newRequest);
    // This adds the cell, not the request. Example: two enqueues for one location queue the cell
    // twice; the first poll dispatches the newer request, and the second finds null.
    requestQueue.add(pendingRequest);
    if (oldRequest != null) {
      oldRequest.getRequest().getContent();
    }
    request.getContent();
  }

  public synchronized boolean hasLocation() {
    return location != null;
  }

  /**
   * @return an un-dispatched request, or null
   */
  @Nullable
  private synchronized AtomicReference<PendingRequest> pollNextRequest() {
    AtomicReference<PendingRequest> result = null;
    // Only one request is in flight at a time; polling returns null while busy.
    if (!requestQueue.isEmpty() 
        && requestState == RequestState.STATE_IDLE) {
      result = requestQueue.remove();
      // Marked busy inside the lock, so concurrent processNext calls cannot both dispatch.
      requestState = RequestState.STATE_BUSY;
    }

    return result;
  }

  /**
   * Releases the busy state and allows dispatch of another pending
   * request.
   */
  synchronized void resetState() {
    requestState = RequestState.STATE_IDLE;
  }

  /**
   * Invokes a review request, enabling dispatch of additional queued
   * requests if this method was invoked on an idle work queue.
   */
  void processNext() {
    AtomicReference<PendingRequest> reference = pollNextRequest();
    while (reference != null) {
      // Taking the request out of the cell empties it for any duplicate queue entry.
      PendingRequest request = reference.getAndSet(null);
      if (request != null) {
        request.getRequest().getContent();
        reviewServiceProvider.get().showReview(request.getRequest(), request.getCallback(),
            new RequestCallback(this, request));
        // The manager stays busy until RequestCallback resets the state and calls processNext
        // again.
        return;
      }
      // The cell was already emptied, so release busy and try the next entry.
      resetState();
      reference = pollNextRequest();
    }
  }
}
