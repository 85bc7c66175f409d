/*
 * Resets the feedback views on the main thread; either view may never have been set, and a missing
 * one is skipped.
 */
package com.google.android.libraries.addressinput.widget.feedback;

import android.view.View;

/** Hides the session's feedback message and options; posted to the main thread. */
public final class ClearErrorRunnable implements Runnable {
  private final FeedbackSession session;

  public ClearErrorRunnable(FeedbackSession session) {
    this.session = session;
  }

  @Override
  public void run() {
    if (session.errorView != null) {
      session.errorView.setText("");
      session.errorView.setVisibility(View.GONE);
    }
    if (session.optionsView != null) {
      // Unselects any option first, so the hidden group shows no stale choice when it appears
      // again.
      session.optionsView.clearCheck();
      session.optionsView.setVisibility(View.GONE);
    }
  }
}
