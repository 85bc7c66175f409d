/*
 * Stands between ReviewSubmitter and the caller's ReviewListener when a review is submitted behind
 * a progress dialog. On a result, it closes the dialog and forwards the result. On a failure, it
 * either forwards a dismissal or, while the activity is started, asks the user whether to retry
 * and hands the answer to RetryClickListener.
 */
package com.google.android.apps.gmm.review.impl;

import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

/**
 * Handles the response to a request to show the review page - dismisses the spinner and calls
 * the given listener, or offers to retry when the request failed.
 */
final class SubmitCallback implements ReviewListener {

  private final BaseFragmentActivity activity;
  private final ProgressDialog dialog;
  public final ReviewSubmitter submitter;
  private final ReviewListener listener;
  private final ReviewRequest request;
  private final ResultCallback callback;

  SubmitCallback(ReviewSubmitter submitter, BaseFragmentActivity activity,
      ProgressDialog progressDialog, ReviewListener reviewListener, ReviewRequest given,
      ResultCallback resultCallback) {
    this.submitter = submitter;
    this.activity = activity;
    this.dialog = progressDialog;
    this.listener = reviewListener;
    this.request = given;
    this.callback = resultCallback;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult reviewSubmitResult) {
    // The dialog is dismissed only while the activity is alive, because dismissing a dialog whose
    // activity is finishing or destroyed can throw. The result reaches the listener in either
    // case.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      dialog.dismiss();
    }
    if (listener != null) {
      listener.onReviewUpdate(reviewSubmitResult);
    }
  }

  @Override
  public final void onDismissed() {
    // When the activity is going away, no dialog is touched and the failure passes straight to the
    // caller's listener.
    if (activity.isFinishing() || activity.isDestroyed()) {
      if (listener != null) {
        listener.onDismissed();
      }
      return;
    }
    dialog.dismiss();
    BaseFragmentActivity parent = activity;
    // When the activity is not started, no retry dialog is shown and the failure is reported as a
    // dismissal.
    if (!parent.started) {
      if (listener != null) {
        listener.onDismissed();
      }
      return;
    }
    // One listener serves both buttons. It is given the caller's listener rather than this
    // callback, so declining the retry reaches the caller directly.
    RetryClickListener retryListener = new RetryClickListener(this, activity, request, callback, this.listener);
    new AlertDialog.Builder(activity)
        .setMessage(R.string.SUBMIT_REVIEW_RETRY)
        .setPositiveButton(R.string.YES_BUTTON, retryListener)
        .setNegativeButton(R.string.NO_BUTTON, retryListener)
        .show();
  }

}
