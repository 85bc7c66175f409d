/*
 * Handles the server's answer to the Event that is sent for a review with no rating and no text. A
 * status of SUCCESS, or a code that UploadStatus does not recognise, counts as success. On
 * success, it saves any new display name, clears and writes back the place's review or draft,
 * posts a ReviewPhotos update and passes an empty result to the listener. Any other status, or a
 * network failure, reaches the listener as onDismissed.
 */
package com.google.android.apps.gmm.review.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.review.api.ReviewConstants;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewPhotos;
import com.google.android.apps.gmm.review.api.ReviewResult;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCallback;
import com.google.common.c.en;
import com.google.maps.proto.Place6;
import com.google.maps.proto.entity.ReviewState;
import com.google.au.proto.Status2;
import com.google.au.proto.UploadStatus;

/**
 * The callback for the rpc sent for a review without rating and text; on success it clears the
 * review or draft of the place.
 */
final class SubmitResponseHandler implements RpcCallback {

  /**
   * Holds the place whose review is cleared; it is read with get and written back with set after
   * the change.
   */
  private final ResultCallback<Place> callback;
  private final ReviewSubmitter submitter;
  private final ReviewState reviewState;

  @f.a.a_2
  private final ReviewListener listener;

  public SubmitResponseHandler(ReviewSubmitter mgr, ResultCallback placeListener,
      ReviewState source, ReviewListener reviewListener) {
    this.submitter = mgr;
    this.callback = placeListener;
    this.reviewState = source;
    this.listener = reviewListener;
  }

  @Override
  public final void onRequestFailure(NetRequest c, RequestError error) {
    // A network failure is reported the same way as a rejected status, so SubmitCallback, when it
    // is the listener, offers a retry.
    if (listener != null) {
      listener.onDismissed();
    }
  }

  @Override
  public final void onSuccess(NetRequest c, Object rv) {
    Status2 status = (Status2) rv;
    UploadStatus responseStatus = UploadStatus.forNumber(status.statusCode);
    // forNumber gives null for an unknown code, and null is treated as SUCCESS, so an unrecognised
    // code still clears the review.
    if (UploadStatus.SUCCESS.equals(
        responseStatus == null ? UploadStatus.SUCCESS : responseStatus)) {
      String newDisplayName = status.displayName;
      // An empty display name leaves the stored name unchanged.
      if (!newDisplayName.isEmpty()) {
        ActivityPreferences prefs = submitter.accountStore;
        prefs.setDisplayName(newDisplayName);
      }
      ResultCallback<Place> placeListener = callback;
      ReviewState state = reviewState;
      Place place = placeListener.get();
      if (place == null) {
        throw new NullPointerException();
      }
      // The state captured at send time decides what is cleared: DRAFT clears the draft review,
      // and any other state, null included, clears the published review.
      if (ReviewState.DRAFT.equals(state)) {
        place.setDraftReview((Place6) null);
      } else {
        place.setReview((Place6) null);
      }
      placeListener.set(place);
      // The same state decides which update code goes with the ReviewPhotos event, DRAFT_UPDATE
      // for a draft and REVIEW_UPDATE otherwise.
      int pagerPosition =
          ReviewState.DRAFT.equals(reviewState) ? ReviewConstants.DRAFT_UPDATE : ReviewConstants.REVIEW_UPDATE;
      submitter.settings.post(new ReviewPhotos(callback, pagerPosition, en.c()));
      if (listener != null) {
        ResultCallback<Place> placeListener2 = callback;
        // The listener gets the default Place6 instance with a null third argument, matching the
        // review that was just cleared.
        Place6 rating = Place6.DEFAULT_INSTANCE;
        listener.onReviewUpdate(new ReviewResult(placeListener2, rating, null));
      }
    } else if (listener != null) {
      listener.onDismissed();
    }
  }

}
