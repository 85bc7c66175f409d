package com.google.android.apps.gmm.login;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.account.AccountSelectionMethod;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.common.a.ay;
import com.google.common.a.az;

import java.util.Collections;

/**
 * Task created to restore the account on start up.
 */
final class AccountRestoreTask implements Runnable {

  private final AccountLoginManager manager;

  AccountRestoreTask(AccountLoginManager accountLoginManager) {
    this.manager = accountLoginManager;
  }

  @Override
  public final void run() {
    AccountLoginManager context = manager;
    context.syncAccountPrefs();

    AccountId selectedAccount = null;
    if (context.hasAccount()) {
      Account[] accounts = context.getAndroidAccounts();
      // Describes the accounts; the text is not used.
      ay helper = new ay(context.getClass().getSimpleName());
      az holder = new az();
      helper.a.b = holder;
      helper.a = holder;
      holder.c = accounts;
      holder.a = "accounts";
      helper.toString();
      if (accounts.length != 0) {
        // Try to get the stored ID.
        String accountName = null;
        String accountId = context.prefs.getString(SettingKey.currentAccountId, null);
        // A stored "*" means that no account was selected.
        if (!"*".equals(accountId)) {
          if (accountId == null /* account was not stored */) {
            // Try to get the stored account's name in case we don't have an ID for this account.
            accountName = context.prefs.getString(SettingKey.currentAccountName, null);
            if (!"*".equals(accountName)) {
              // Default to the first account.
              AccountSelectionMethod source = AccountSelectionMethod.AUTO_PICKED;
              Account chosenAccount = accounts[0];
              if (accountName != null) {
                source = AccountSelectionMethod.RESTORED_FROM_STORAGE;
                chosenAccount  = AccountNameResolver.findAccount(accounts, accountName);
              }
              selectedAccount = context.accountResolver.resolveOnUiThread(chosenAccount);
              if (selectedAccount != null) {
                selectedAccount.setAccountSelectionMethod(source);
              }
            }
          } else {
            // Look the stored ID up among the accounts on the device.
            selectedAccount = context.accountResolver.findAccountId(
                context.getAndroidAccounts(), accountId);

            if (selectedAccount != null) {
              selectedAccount.setAccountSelectionMethod(
                  AccountSelectionMethod.RESTORED_FROM_STORAGE);
            }
          }
        }
      }
    }

    // Tell clients about what happened.
    context.setSelectedAccount(selectedAccount,
        selectedAccount == null ? Collections.<AccountId>emptyList() : context.getAccounts());

    // Kick off notification of ready listeners.
    context.initLatch.countDown();
    context.ready.b((Void) null);
  }
}
