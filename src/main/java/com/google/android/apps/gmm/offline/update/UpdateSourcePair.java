package com.google.android.apps.gmm.offline.update;

/**
 * Holds the update sources that offline update requests are dispatched to.
 */
public final class UpdateSourcePair {
  /**
   * Requests whose update type has ordinal 3 go here, and every other type goes to updateScheduler
   * (see UpdateCallback.onLoggedIn).
   */
  public final StaleUpdateChecker staleUpdateChecker;
  public final OfflineUpdateScheduler2 updateScheduler;

  @f.b.a_2
  public UpdateSourcePair(StaleUpdateChecker staleUpdateChecker, OfflineUpdateScheduler2 updateScheduler) {
    this.staleUpdateChecker = staleUpdateChecker;
    this.updateScheduler = updateScheduler;
  }
}
