/*
 * Runs on the work executor when clearAccount is called: it reads the default account and, if one
 * is selected, asks that account's sessionId token source for a token.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;

/**
 * Task to refresh the current account token.
 */
final class AccountRefreshTask implements Runnable {

  private final AccountLoginManager manager;

  AccountRefreshTask(AccountLoginManager accountLoginManager) {
    this.manager = accountLoginManager;
  }

  @Override
  public final void run() {
    AccountId accountId = manager.getDefaultAccount();
    if (accountId != null) {
      AuthTokenSource settingSource =
          manager.getOrCreateRequest(accountId, manager.sessionId);
      settingSource.getAuthToken();
    }
  }
}
