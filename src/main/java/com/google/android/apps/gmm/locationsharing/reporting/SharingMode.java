package com.google.android.apps.gmm.locationsharing.reporting;

/**
 * Whether location reporting runs for the app in the foreground or in the background.
 */
public enum SharingMode {
  /**
   * Only this mode adds accounts to the immediate reports in applyState.
   */
  FOREGROUND,
  BACKGROUND,
}
