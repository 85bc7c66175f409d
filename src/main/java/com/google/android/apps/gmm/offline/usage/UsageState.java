package com.google.android.apps.gmm.offline.usage;

/**
 * Describes the details of the current offline maps usage of Google Maps.
 */
public abstract class UsageState {

  /**
   * The package-private constructor limits subclasses, such as AutoValue_UsageState, to this
   * package.
   */
  UsageState() {}

  public abstract int getServiceCount();

  public abstract int getActivityCount();

}
