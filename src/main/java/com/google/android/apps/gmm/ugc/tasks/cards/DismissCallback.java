package com.google.android.apps.gmm.ugc.tasks.cards;

/** Notifies of dismissal confirmation. */
public interface DismissCallback {
  /**
   * Called from DismissGuardedPage.onConfirm before the base confirm runs, and only while the page
   * is unconfirmed.
   */
  void onDismissConfirmation();
}
