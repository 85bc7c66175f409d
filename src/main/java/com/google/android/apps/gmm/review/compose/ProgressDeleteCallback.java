/*
 * Wraps another ReviewListener for a draft delete and owns a spinner dialog built at construction.
 * Both outcomes dismiss the dialog before reaching the delegate. The success result is forwarded
 * straight away, while the failure call is deferred through the controller's pendingRunnables when
 * the controller is not started. The bus and builder fields are stored for callers and are not
 * read in this class.
 */
package com.google.android.apps.gmm.review.compose;

import android.app.ProgressDialog;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewOptions;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.maps.R;

final class ProgressDeleteCallback implements ReviewListener {
  public final ResultCallback<Place> bus;

  public final ProgressDialog progressDialog;

  public final ReviewOptions builder;

  public final ReviewEditorController controller;
  private final ReviewListener delegate;

  ProgressDeleteCallback(
      ReviewEditorController controller, ResultCallback<Place> bus, ReviewOptions builder, int taskId,
      ReviewListener delegate) {
    this.controller = controller;
    this.bus = bus;
    this.builder = builder;
    this.delegate = delegate;
    BaseFragmentActivity activity = controller.activity;
    // Construction requires an attached activity; a null activity throws before the dialog is
    // built.
    if (activity == null) throw new NullPointerException();
    progressDialog = new ProgressDialog(activity, 0);
    progressDialog.setMessage(activity.getString(R.string.DELETE_DRAFT_REVIEW_SPINNER));
    progressDialog.setCancelable(false);
    progressDialog.setOnCancelListener(new ProgressCancelListener(this));
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    progressDialog.dismiss();
    delegate.onReviewUpdate(result);
  }

  @Override
  public final void onDismissed() {
    progressDialog.dismiss();
    final ReviewListener listener = delegate;
    Runnable errorClosure = new Runnable() {
      @Override
      public final void run() {
        listener.onDismissed();
      }
    };
    ReviewEditorController controller = this.controller;
    // While the controller is not started, the failure handling is queued instead of run, so the
    // delegate's onDismissed is not called from this stack.
    if (!controller.started) {
      controller.pendingRunnables.add(errorClosure);
    } else {
      errorClosure.run();
    }
  }
}
