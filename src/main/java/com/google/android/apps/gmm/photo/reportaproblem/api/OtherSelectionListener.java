package com.google.android.apps.gmm.photo.reportaproblem.api;

/**
 * Listener for selection of the other-category.
 */
public interface OtherSelectionListener {

  /**
   * Called only when the selection switches to the other-category, not when it is tapped again.
   */
  void onOtherSelected();
}
