/*
 * Handles the answer from the location settings fragment. When sharing is turned on, it records
 * the account as selected and launches the location history settings screen for that account,
 * expecting a result. It then queues a listener refresh. A false answer does nothing.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import android.accounts.Account;
import android.content.Intent;
import com.google.android.apps.gmm.shared.account.AccountId;

final class LocationHistoryConsentCallback
    implements SharingToggleListener {
  private final LocationSharingSettingsManager manager;
  private final AccountId account;

  @Override
  public final void setSharingEnabled(boolean isEnabled) {
    LocationSharingSettingsManager manager = this.manager;
    AccountId account = this.account;
    if (isEnabled) {

      // This is stored before the null check, so selectedAccount changes even when the method then
      // throws.
      manager.selectedAccount = account;
      Account androidAccount = account.account;
      boolean isNullAccount = (androidAccount == null);

      // An AccountId with no Android account ends here, before any intent is built or any listener
      // is notified.
      if (isNullAccount) {
        throw new UnsupportedOperationException();
      }
      Intent intent = new Intent("com.google.android.gms.location.settings.LOCATION_HISTORY");
      if (androidAccount != null) {
        intent.putExtra("account", androidAccount);
      }
      // The result goes to a LocationHistoryFixDialog built for the same account.
      manager.intentLauncher.startForResult(intent, new LocationHistoryFixDialog(account));

      manager.executor.execute(new ListenerNotifier(manager));
    }
  }

  LocationHistoryConsentCallback(LocationSharingSettingsManager manager, AccountId account) {
    this.manager = manager;
    this.account = account;
  }
}
