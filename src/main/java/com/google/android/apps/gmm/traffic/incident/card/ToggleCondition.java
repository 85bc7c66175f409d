package com.google.android.apps.gmm.traffic.incident.card;

/**
 * Tells whether a feature is enabled.
 */
public interface ToggleCondition {

  /** Whether this feature is enabled. */
  boolean isEnabled();
}
