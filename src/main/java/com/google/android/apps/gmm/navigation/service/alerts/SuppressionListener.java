package com.google.android.apps.gmm.navigation.service.alerts;

/**
 * Listener class to be notified when the state of event type suppressions changes from
 * suppressed->unsuppressed or vice versa.
 */
public interface SuppressionListener {
  /**
   * Called at most once per update, even when several types change together.
   */
  void onSuppressionChanged();
}
