/*
 * Picks between two ways to start location sharing for an account, based on the location sharing
 * options in the connection checker's parameters. When bit 0x1 of their flags is set, it opens the
 * options' URL through an ActivityLauncher with a fallback. Otherwise, unless a Play Services
 * error is shown, it asks the repository for shares, passing a SharesSnapshot of the values
 * carried from FetchStateTask and the account's current sharers.
 */
package com.google.android.apps.gmm.locationsharing;

import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.intent.LocationSharingLauncher;
import com.google.android.apps.gmm.locationsharing.intent.SharesSnapshot;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.launcher.ActivityLauncher;
import com.google.android.apps.gmm.shared.launcher.UriViewRunnable;
import com.google.au.proto.HistoryOptions;
import com.google.common.base.Optional;
import com.google.common.c.en;

/**
 * Runs after {@link FetchStateTask}: opens the configured URL, or starts the share flow for the
 * account.
 */
final class LaunchIntentTask implements Runnable {
  private final LocationSharingRouter owner;
  private final long timestamp;
  private final AccountId account;
  private final Waypoint location;
  private final long expiry;
  private final Optional optionalCallback;

  LaunchIntentTask(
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
    // Shadows the owner field: from here on owner is the router's launcher, while this.owner still
    // reaches the router.
    final LocationSharingLauncher owner = this.owner.launcher;
    final long timestamp = this.timestamp;
    final AccountId account = this.account;
    final Waypoint location = this.location;
    final long expiry = this.expiry;
    final Optional callback = this.optionalCallback;
    // Read before branching, though only the share flow uses it.
    final en<LocationSharer> sharers =
        this.owner.sharingManager.getSharesFrom(account);
    HistoryOptions params =
        owner
            .connectionChecker
            .getLocationSharingParameters()
            .locationSharingOptions;
    // Missing options fall back to the default instance, so the flag test below never sees null.
    if (params == null) {
      params = HistoryOptions.DEFAULT_INSTANCE;
    }
    // Example: flags 0x3 take the URL path, while 0x2 takes the share flow.
    if ((params.flags & 0x1) != 0x0) {
      BaseFragmentActivity activity = owner.fragment;
      Uri uri = Uri.parse(params.url);
      ActivityLauncher activityLauncher = new ActivityLauncher(activity);
      if (uri != null) {
        activityLauncher.runWithFallback(
            new UriViewRunnable(activityLauncher, uri), uri.toString());
      }
    } else {
      // The share flow runs only when showPlayServicesErrorIfNeeded returns false.
      if (!owner.showPlayServicesErrorIfNeeded()) {
        owner.repository.requestShares(
            account,
            null,
            owner.fragment,
            owner.eventSink,
            new SharesSnapshot(timestamp, location, expiry, callback, sharers),
            false);
      }
    }
  }
}
