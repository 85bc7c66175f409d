/*
 * Calls refreshAll on the router's sharing manager, then passes a LaunchIntentTask and the
 * router's executor to a on the result. The new task is built from the same six values this one
 * carries, passed through unchanged, so a caller sets all of them when creating this task.
 */
package com.google.android.apps.gmm.locationsharing;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

/**
 * Runs {@link LaunchIntentTask} once the sharing state refresh has finished.
 */
final class FetchStateTask implements Runnable {
  private final LocationSharingRouter owner;
  private final long timestamp;
  private final AccountId account;
  private final Waypoint location;
  private final long expiry;
  private final Optional optionalCallback;

  FetchStateTask(
      LocationSharingRouter owner,
      long timestamp,
      AccountId account,
      Waypoint location,
      long expiry,
      Optional optionalCallback) {
    this.owner = owner;
    this.timestamp = timestamp;
    this.account = account;
    this.location = location;
    this.expiry = expiry;
    this.optionalCallback = optionalCallback;
  }

  /** {@inheritDoc} */
  @Override
  public final void run() {
    owner.sharingManager.refreshAll().a(
        new LaunchIntentTask(
            owner,
            timestamp,
            account,
            location,
            expiry,
            optionalCallback),
        owner.executorProvider.getExecutor());
  }
}
