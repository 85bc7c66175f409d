package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.libraries.curvular.CurvularViews;

/** Callback task that resets the state of a PlaceFeedbackItem after saving. */
final class FeedbackItemResetTask implements Runnable {
  /** The item to reset. */
  private final PlaceFeedbackItem item;

  FeedbackItemResetTask(PlaceFeedbackItem item) {
    this.item = item;
  }

  @Override
  public void run() {
    // Clears the flag before unbinding so the redrawn view no longer shows the item as saving.
    item.saving = false;
    CurvularViews.unbind(item);
  }
}
