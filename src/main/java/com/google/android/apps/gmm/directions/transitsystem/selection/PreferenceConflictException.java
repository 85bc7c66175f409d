package com.google.android.apps.gmm.directions.transitsystem.selection;

/**
 * Signals saved line group keys that share features with, but are not equal to, the key being
 * looked up.
 */
final class PreferenceConflictException extends Exception {
  /**
   * Thrown and caught only inside SelectionState, which logs it and carries on.
   */
  PreferenceConflictException(String message) {
    super(message);
  }
}
