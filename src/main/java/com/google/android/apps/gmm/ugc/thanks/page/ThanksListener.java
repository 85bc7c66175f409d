package com.google.android.apps.gmm.ugc.thanks.page;

/**
 * Listener for events of the thanks page.
 */
public interface ThanksListener {

  /**
   * Called after a rating has been submitted.
   */
  void onSubmitted();

  /**
   * Called when the thanks page is dismissed.
   */
  void onDismissed();
}
