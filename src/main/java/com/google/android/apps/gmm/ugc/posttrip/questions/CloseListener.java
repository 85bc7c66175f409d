package com.google.android.apps.gmm.ugc.posttrip.questions;

import com.google.android.apps.gmm.ugc.posttrip.views.OnTouchMoveListener;

/**
 * Forwards the event to the page's current close listener.
 */
final class CloseListener implements OnTouchMoveListener {
  /**
   * Holds the page rather than its listener, so a listener installed later still receives events.
   */
  private final PostTripQuestionPage page;

  CloseListener(PostTripQuestionPage page) {
    this.page = page;
  }

  @Override
  public final void onTouchMove() {
    page.closeListener.onTouchMove();
  }
}
