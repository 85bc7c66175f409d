/*
 * Ties tutorial lifecycle calls to the bubble host. On resume it logs a pending impression and
 * dismisses the bubble. On pause it dismisses the bubble, and at step 8 it dismisses a bubble only
 * if it is showing. Show, dismiss and hide do nothing.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.base.views.bubble.BubblePopup;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.tutorial.contract.TutorialCallbacks;

/**
 * Callback for checking and dismissing any shown bubbles on the directions page.
 */
final class DirectionsTutorialCallback implements TutorialCallbacks {
  private final DirectionsBubbleHost owner;

  DirectionsTutorialCallback(DirectionsBubbleHost bubbleHost) {
    this.owner = bubbleHost;
  }

  @Override
  public final void onShow() {}

  @Override
  public final void onDismiss() {}

  @Override
  public final void onResume() {
    // The pending event is logged but not cleared, so every resume logs it again while it is set.
    Ue3LoggingParams event = owner.pendingEvent;
    if (event != null) {
      owner.logger.logImpression(event);
    }
    BubblePopup bubble = owner.bubble;
    if (bubble != null) {
      bubble.window.dismiss();
    }
  }

  @Override
  public final void onPause() {
    BubblePopup bubble = owner.bubble;
    if (bubble != null) {
      bubble.window.dismiss();
    }
  }

  @Override
  public final void onHide() {}

  @Override
  public final void onStep(int step) {
    if (step == 8) {
      BubblePopup bubble = owner.bubble;
      if (bubble != null && bubble.window.isShowing()) {
        owner.bubble.window.dismiss();
      }
    }
  }
}
