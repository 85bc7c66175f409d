/*
 * Five availability states: unknown, missing hardware, enabled, or disabled by setting or
 * security.
 */
package com.google.android.apps.gmm.location.updates;

public enum LocationAvailabilityState {
  UNKNOWN,
  HARDWARE_MISSING,
  ENABLED,
  DISABLED_BY_SETTING,
  DISABLED_BY_SECURITY,
}
