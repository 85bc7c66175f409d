package com.google.android.apps.gmm.login;

import com.google.common.util.a.bj;

/**
 * Callback for the check whether an account exists. Signs in with the given account when the
 * check succeeds with a positive result, and also when the check itself fails.
 */
final class AccountCheckCallback implements bj {
  /** The LoginManager that will proceed with logging in if needed. */
  private final LoginManager loginManager;

  /** Specifies which account to log in. */
  private final String accountName;

  /**
   * Both outcomes hand this same account name to a new AccountSessionCallable.
   */
  AccountCheckCallback(LoginManager loginManager, String accountName) {
    this.loginManager = loginManager;
    this.accountName = accountName;
  }

  @Override
  public void a(Throwable ex) {
    // The check failed; try to log in anyway.
    loginManager.signIn(new AccountSessionCallable(loginManager, accountName), null);
  }

  /**
   * The value is cast and unboxed, so a null or non-Boolean result throws instead of counting as
   * false.
   */
  @Override
  public void a_(Object hasAccount) {
    // Only log in if an account exists.
    if ((Boolean) hasAccount) {
      loginManager.signIn(new AccountSessionCallable(loginManager, accountName), null);
    }
  }
}
