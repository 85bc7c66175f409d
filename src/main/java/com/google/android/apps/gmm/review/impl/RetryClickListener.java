/*
 * Handles both buttons of the retry dialog that SubmitCallback shows after a failed submission. It
 * closes the dialog, then either submits the same request again through the submitter or reports a
 * dismissal to the caller's listener.
 */
package com.google.android.apps.gmm.review.impl;

import android.content.DialogInterface;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;

final class RetryClickListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SubmitCallback callback = submitCallback;
    BaseFragmentActivity activity = this.activity;
    ReviewRequest request = this.request;
    ResultCallback placeListener = this.callback;
    ReviewListener reviewListener = this.listener;
    dialog.dismiss();
    // Only the positive button retries. Any other button value goes to onDismissed, which is
    // skipped when no listener was given.
    if (which == DialogInterface.BUTTON_POSITIVE) {
      // A retry shows a new progress dialog and builds a new SubmitCallback, so a second failure
      // offers this dialog again.
      callback.submitter.showReviewInFragment(activity, request, placeListener, reviewListener);
    } else if (reviewListener != null) {
      reviewListener.onDismissed();
    }
  }

  private final SubmitCallback submitCallback;
  private final BaseFragmentActivity activity;
  private final ReviewRequest request;
  private final ResultCallback callback;
  private final ReviewListener listener;

  RetryClickListener(SubmitCallback submitCallback, BaseFragmentActivity activity,
      ReviewRequest request, ResultCallback resultCallback, ReviewListener listener) {
    this.submitCallback = submitCallback;
    this.activity = activity;
    this.request = request;
    this.callback = resultCallback;
    this.listener = listener;
  }
}
