package com.google.android.apps.gmm.place.review.editor;

import android.view.View;

import com.google.android.apps.gmm.place.review.common.ContributionsController;
import com.google.android.apps.gmm.place.review.common.ContributionsRequest;

/** Listens to attaching the search field to the window. */
final class AttachStateListener implements View.OnAttachStateChangeListener {

  /**
   * Host of the review search field that this listener listens to attaching.
   */
  private final ReviewPageView host;

  AttachStateListener(ReviewPageView host) {
    this.host = host;
  }

  /**
   * Sends at most one request at a time. While pendingQuery is non-null, further attaches send
   * nothing. With no currentQuery or no more contributions, attaching does nothing.
   */
  @Override
  public void onViewAttachedToWindow(View v) {
    // Starts loading when more contributions are available and no request is pending.
    ContributionsController controller = host.controller;
    ContributionsRequest currentQuery = controller.currentQuery;
    if (currentQuery != null
        && controller.hasMoreContributions && controller.pendingQuery == null) {
      // pendingQuery is set before sending, so an attach during the send does not send the same
      // query again. The proto is built with the current loadedCount.
      controller.pendingQuery = controller.currentQuery;
      controller.requestManager.send(
          controller.pendingQuery.toProto(controller.loadedCount), controller, controller.executor);
    }
  }

  @Override
  public void onViewDetachedFromWindow(View v) {
    // Do nothing.
  }

}
