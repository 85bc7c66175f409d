package com.google.android.apps.gmm.photo.picker;

/** Different behaviors for when the next button is clicked from the main live camera. */
public enum NextButtonBehavior {
  /**
   * Read through LiveCameraOption.getNextButtonBehavior. The builder requires one of these.
   */
  OPEN_UNIFIED_PHOTO_UPLOAD_FLOW, // Opens the unified photo flow.
  BACK, // Goes back.
}
