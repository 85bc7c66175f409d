package com.google.android.apps.gmm.localstream.header;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

/**
 * Receives the result of saving a rating and reports it back to the header.
 */
public final class RatingFeedback implements ActionResultListener {
  /**
   * Both may be null; every reader checks before use.
   */
  @f.a.a_2
  public final transient ActionCallbacks callbacks;
  @f.a.a_2
  public final transient DialogHandlerFactory parent;
  public final ResultCallback<Place> review;
  /**
   * When true, a successful result marks callbacks busy and shows a feedback toast.
   */
  public final boolean showRating;

  public RatingFeedback(
      ActionCallbacks callbacks,
      DialogHandlerFactory parent,
      ResultCallback<Place> review,
      boolean showRating) {
    this.callbacks = callbacks;
    this.parent = parent;
    this.review = review;
    this.showRating = showRating;
  }

  /** Handles the result on the UI thread. */
  @Override
  public final void onActionResult(Activity activity, int resultCode) {
    activity.runOnUiThread(new RatingFeedbackRunnable(this, resultCode, activity));
  }
}
