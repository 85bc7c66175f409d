package com.google.android.apps.gmm.locationsharing.settings;

/**
 * A particular type of issue and whether the manager can try to resolve it.
 */
public enum SettingsIssue {
  /**
   * Resolvable issues are ones enableReporting tries to fix. A single false entry blocks the whole
   * flow.
   */
  LOCATION_PERMISSION_NOT_GRANTED(true),
  DEVICE_LOCATION_DISABLED(true),
  NOT_PRIMARY_REPORTING_DEVICE(true),
  ULR_NOT_ENABLED(true),
  ULR_NOT_ALLOWED(false),
  UNKNOWN_ERROR(false);

  public final boolean isResolvable;

  SettingsIssue(boolean isResolvable) {
    this.isResolvable = isResolvable;
  }
}
