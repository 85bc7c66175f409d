/*
 * The timeout task that scheduleUpdate posts to the UI thread. It finishes the update for its
 * account, then clears the updater's pending timeout reference.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import android.content.Context;

import com.google.android.apps.gmm.shared.account.AccountId;

/** Finishes the update once the scheduled timeout runs. */
final class ShareUpdateTask implements Runnable {

  private final ShareUpdater manager;
  private final AccountId account;
  private final Context context;

  ShareUpdateTask(ShareUpdater manager, AccountId account,
      Context context) {
    this.manager = manager;
    this.account = account;
    this.context = context;
  }

  @Override
  public final void run() {
    // This runs on the UI thread, where finishUpdate checks it is called.
    manager.finishUpdate(account, context);
    manager.pendingTimeout = null;
  }
}
