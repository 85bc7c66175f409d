/*
 * Receives the result of the location-mode request that enableReporting made. Any mode except
 * NOT_OPTIMIZED_OR_DISABLED calls enableReporting again for the same account, so the next issue is
 * handled, and then queues a listener refresh. NOT_OPTIMIZED_OR_DISABLED does nothing.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.api.MyLocationCallback;
import com.google.android.apps.gmm.shared.account.AccountId;

final class OptimizationResultHandler implements MyLocationCallback {
  private final LocationSharingSettingsManager manager;
  private final AccountId account;

  @Override
  public final void onUpdate(LocationMode status) {
    LocationSharingSettingsManager manager = this.manager;
    AccountId account = this.account;
    if (status != LocationMode.NOT_OPTIMIZED_OR_DISABLED) {
      manager.enableReporting(account);

      manager.executor.execute(new ListenerNotifier(manager));
    }
  }

  OptimizationResultHandler(LocationSharingSettingsManager manager, AccountId account) {
    this.manager = manager;
    this.account = account;
  }
}
