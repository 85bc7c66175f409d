/*
 * Receives the result of an anonymous review send started by ReviewFlowController and then moves
 * the flow on to the editor controller. It passes the submit options along, so a notification
 * opt-out is shown as well when the options ask for one.
 */
package com.google.android.apps.gmm.review.impl;

import android.os.Bundle;

import com.google.android.apps.gmm.review.api.ReviewListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;
import com.google.android.apps.gmm.review.api.SubmitOptions;
import com.google.android.apps.gmm.review.compose.ReviewEditorController;

/**
 * Shows the review editor, with the thanks response if there is one, once the review is sent.
 */
final class ReviewCallbackImpl implements ReviewListener {
  private final ReviewFlowController flowController;
  private final ReviewEditorController editorController;
  private final SubmitOptions options;

  ReviewCallbackImpl(
      ReviewFlowController flowController,
      ReviewEditorController editorController,
      SubmitOptions options) {
    this.flowController = flowController;
    this.editorController = editorController;
    this.options = options;
  }

  @Override
  public final void onReviewUpdate(ReviewSubmitResult result) {
    // The editor's existing saved state is reused when present, so entries already in it are kept;
    // only a null state is replaced by an empty Bundle.
    Bundle state = this.editorController.savedState;
    if (state == null) {
      state = new Bundle();
    }

    com.google.ag.a_2 attachment = result.getAttachment();
    if (attachment != null) {
      // The attachment is stored as bytes under the key thanksresponse; when there is no
      // attachment, that key is left as it was.
      state.putByteArray("thanksresponse", attachment.G());
    }
    // This runs before showNextFragment, so the editor already holds the thanks bytes when its
    // fragment is added.
    this.editorController.setState(state);

    flowController.showNextFragment(editorController, options);
  }

  /**
   * Dismissal needs no action here; the flow simply does not move on to the editor.
   */
  @Override
  public final void onDismissed() {}
}
