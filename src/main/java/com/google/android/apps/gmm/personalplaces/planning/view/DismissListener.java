package com.google.android.apps.gmm.personalplaces.planning.view;

/** Allows callers to listen to dismiss events from the container. */
public interface DismissListener {
  /**
   * Called when a touch ends with the bubble's bottom more than 20px below the dismiss target's
   * bottom.
   */
  void onDismiss();
}
