/*
 * Forwards an update or a dismissal of one dispatched PendingRequest to that request's own
 * listener, then frees the manager and lets it dispatch the next queued request.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.api.ReviewSubmitListener;
import com.google.android.apps.gmm.review.api.ReviewSubmitResult;

final class RequestCallback implements ReviewSubmitListener {
  private final ReviewRequestManager manager;
  private final PendingRequest pending;

  RequestCallback(ReviewRequestManager manager, PendingRequest pending) {
    this.manager = manager;
    this.pending = pending;
  }

  @Override
  public void onReviewUpdate(ReviewSubmitResult result) {
    try {
      pending.getRequest().getContent();
      pending.getListener().onReviewUpdate(result);
    } finally {
      // This runs in finally, so a throwing listener still frees the manager, but processNext is
      // then skipped because it follows the try.
      manager.resetState();
    }
    manager.processNext();
  }

  @Override
  public void onDismissed() {
    try {
      pending.getRequest().getContent();
      pending.getListener().onDismissed();
    } finally {
      manager.resetState();
    }
    manager.processNext();
  }
}
