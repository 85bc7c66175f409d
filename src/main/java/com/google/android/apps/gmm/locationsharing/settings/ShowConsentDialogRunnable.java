/*
 * Attaches the location settings fragment for one account, wiring in a
 * LocationHistoryConsentCallback so the user's answer returns to the manager. enableReporting
 * posts it to the UI thread when ULR_NOT_ENABLED is the issue to handle.
 */
package com.google.android.apps.gmm.locationsharing.settings;

import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.shared.account.AccountId;

final class ShowConsentDialogRunnable implements Runnable {
  private final LocationSharingSettingsManager manager;
  private final AccountId account;

  @Override
  public final void run() {
    LocationSharingSettingsManager manager = this.manager;
    AccountId account = this.account;
    SharingToggleListener toggleListener = new LocationHistoryConsentCallback(manager, account);
    LocationSettingsFragment fragment = new LocationSettingsFragment();
    fragment.toggleListener = toggleListener;
    // The account is recorded before the fragment attaches; the callback records it again if
    // sharing is enabled.
    manager.selectedAccount = account;
    FragmentHelper.attachFragmentIfNeeded(manager.fragmentHost, fragment);
  }

  ShowConsentDialogRunnable(LocationSharingSettingsManager manager, AccountId account) {
    this.manager = manager;
    this.account = account;
  }
}
