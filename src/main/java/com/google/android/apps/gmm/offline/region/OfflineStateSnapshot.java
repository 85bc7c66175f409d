package com.google.android.apps.gmm.offline.region;

/**
 * Pairs an offline instance id with its offline status.
 */
public abstract class OfflineStateSnapshot {

  /**
   * The instance that the status from getStatus belongs to.
   */
  public abstract OfflineInstanceId getInstanceId();

  public abstract OfflineStatus getStatus();
}
