package com.google.android.apps.gmm.offline.usage;

/**
 * Describes a change in the offline maps usage status of Google Maps.
 */
public abstract class UsageChange {

  /**
   * The package-private constructor means only this package can create subclasses.
   */
  UsageChange() {}

  public abstract UsageState getPreviousUsage();

  public abstract UsageState getNewUsage();

}
