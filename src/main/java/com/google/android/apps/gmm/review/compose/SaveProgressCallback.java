/*
 * Sends a review request for saving or submitting while a progress dialog is shown. save clears
 * the status line, submits the request, and shows the dialog only if the service accepted it.
 * Success hides the dialog and hands the result to the SuccessCallback. Dismissal hides the
 * dialog, cancels the request and shows a retry dialog whose kind depends on whether the request
 * is a draft. Retry listeners call save again on this same instance, so the request, bus and
 * dialog are reused.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewRequest;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;
import com.google.maps.entity.review.ReviewStatus;

final class SaveProgressCallback implements ReviewListener {
  private final ReviewRequest request;

  /**
   * True when the request's draft status equals DRAFT; it picks the spinner text here and the
   * failure dialog in onDismissed.
   */
  private final boolean isDraft;

  public final ReviewEditorController controller;

  private final ProgressDialog progressDialog;

  private final ResultCallback<Place> bus;

  private final SuccessCallback callback;

  SaveProgressCallback(
      ReviewEditorController controller, ReviewRequest request, ResultCallback<Place> bus,
      SuccessCallback callback) {
    this.controller = controller;
    this.request = request;
    this.bus = bus;
    this.callback = callback;
    this.isDraft = ReviewStatus.DRAFT.equals(request.getDraft().getStatus());

    BaseFragmentActivity activity = controller.activity;
    if (activity == null) throw new NullPointerException();
    progressDialog = new ProgressDialog(activity, 0);
    if (isDraft) {
      progressDialog.setMessage(activity.getString(R.string.SAVING_DRAFT_REVIEW_SPINNER));
    } else {
      progressDialog.setMessage(activity.getString(R.string.SENDING));
    }
    // Cancelling the spinner cancels the request by the controller's requestToken.
    progressDialog.setOnCancelListener(new SaveCancelListener(this));
  }

  final void save() {
    final Runnable closure = new ClearSaveStatusRunnable(this);
    ReviewEditorController controller = this.controller;
    if (!controller.started) {
      controller.pendingRunnables.add(closure);
    } else {
      closure.run();
    }
    // If submit returns false, the spinner stays hidden.
    if (controller.reviewService.submit(request, bus, this)) progressDialog.show();
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    progressDialog.dismiss();
    callback.onSuccess(result);
  }

  @Override
  public final void onDismissed() {
    progressDialog.dismiss();
    // Cancels by the controller's current requestToken before either retry prompt is built.
    controller.reviewService.cancel(controller.requestToken);
    // Non-draft requests get the yes/no submit retry dialog; drafts get the retry/discard save
    // dialog. Either dialog is queued while the controller is not started.
    if (!isDraft) {
      final Runnable closure = new SubmitRetryDialogRunnable(this);
      ReviewEditorController controller = this.controller;
      if (!controller.started) {
        controller.pendingRunnables.add(closure);
      } else {
        closure.run();
      }
    } else {
      final Runnable closure = new SaveFailureDialogRunnable(this);
      ReviewEditorController controller = this.controller;
      if (!controller.started) {
        controller.pendingRunnables.add(closure);
      } else {
        closure.run();
      }
    }
  }
}
