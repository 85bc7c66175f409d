package com.google.android.apps.gmm.directions.commute.setup.api;

/** Whether the commute setup should be enabled. */
public interface SetupEnabledCheck {
  boolean isEnabled();
}
