package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.ba;

/**
 * Listens for changes of the selected account and starts the app start request for a new one.
 */
final class AccountStateListener implements com.google.android.libraries.i.b.f_2<AccountId> {
  /**
   * Parent fragment.
   */
  private final LoginFragment loginFragment;

  AccountStateListener(LoginFragment loginFragment) {
    this.loginFragment = loginFragment;
  }

  @Override
  public void a(com.google.android.libraries.i.b.b_2<AccountId> event) {
    AccountId account = event.b();
    if (!ba.a(loginFragment.currentAccount, account)) {
      // currentAccount is updated before the resumed check. A change seen while not resumed is
      // recorded but sends no request.
      loginFragment.currentAccount = account;

      // Only a cleared account goes to notificationHandler here. A new account reaches it through
      // AppStartRequester, and only after a successful response.
      if (account == null) {
        loginFragment.notificationHandler.setAccount(null);
      }

      // The local guide logger hears of every change, including a change to null.
      loginFragment.localGuideLogger.update(account, null);

      // Only send the app start request while the fragment is resumed.
      if (account != null && loginFragment.resumed.get()) {
        // The request is built and sent on the executor, not on the thread that delivered the
        // event.
        loginFragment.executor.execute(
            new AppStartRequester(
                loginFragment, account, loginFragment.localGuideLogger, loginFragment.analyticsLogger));
      }
    }
  }
}
