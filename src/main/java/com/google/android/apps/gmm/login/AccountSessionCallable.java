package com.google.android.apps.gmm.login;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.account.AccountSelectionMethod;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cu;

/**
 * Supplier which finds the account corresponding to the given account name string. For internal
 * use only.
 */
final class AccountSessionCallable implements cu {
  /** The LoginManager that is driving the login flow. */
  private final LoginManager loginManager;

  /** The account name to look up. */
  private final String accountName;

  AccountSessionCallable(LoginManager loginManager, String accountName) {
    this.loginManager = loginManager;
    this.accountName = accountName;
  }

  /**
   * Returns null when no Android account matches the name. Otherwise returns an AccountId marked
   * as picked by the user or a task.
   */
  @Override
  public Object a() {
    AccountId out = null;
    Account acc = AccountNameResolver.findAccount(loginManager.accountLoginManager.getAndroidAccounts(),
        accountName);
    if (acc != null) {
      AccountNameResolver resolver = loginManager.accountNameResolver;
      // Asserts that this runs off the UI thread before the id is resolved.
      ThreadType.UI_THREAD.check(false);
      String id = resolver.resolveId(acc);
      out = new AccountId(id, acc);
    }
    // out is non-null only when an account was found, so only found accounts get a source.
    if (out != null) {
      out.source = AccountSelectionMethod.PICKED_BY_USER_OR_TASK;
    }
    return out;
  }
}
