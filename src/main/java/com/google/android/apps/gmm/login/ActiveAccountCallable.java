package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.account.AccountSelectionMethod;
import com.google.common.a.cu;

/**
 * Supplier which finds the account corresponding to the given account name string.
 */
final class ActiveAccountCallable implements cu {
  /** The LoginManager that is driving the login flow. */
  private final LoginManager loginManager;

  /** The account name to look up. */
  private final String accountName;

  ActiveAccountCallable(LoginManager loginManager, String accountName) {
    this.loginManager = loginManager;
    this.accountName = accountName;
  }

  /**
   * Lookup goes through accountFinder, and this class makes no thread check. A null result is
   * passed back to the caller unchanged.
   */
  @Override
  public Object a() {
    AccountLoginManager accountLoginManager = loginManager.accountLoginManager;
    AccountId activeAccount = accountLoginManager.accountFinder.find(
        accountLoginManager.getAndroidAccounts(), accountName);
    // Only a found account gets its source set.
    if (activeAccount != null) {
      activeAccount.source = AccountSelectionMethod.PICKED_BY_USER_OR_TASK;
    }
    return activeAccount;
  }
}
