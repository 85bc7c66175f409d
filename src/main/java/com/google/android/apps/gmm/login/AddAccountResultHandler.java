package com.google.android.apps.gmm.login;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.Bundle;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.a.cz;

/**
 * This is to process the result when a new account was added
 * to this device from the account creation screen. It will treat the
 * new account as the current user and inform the listener about the
 * outcome. NOTE: This runs off the UI thread.
 */
final class AddAccountResultHandler implements Runnable {
  private final AddAccountCallback addAccountCallback;
  private final AccountManagerFuture<Bundle> future;

  /**
   * Creates a new runnable that will handle the result of a request to
   * add an account via {@code AccountManager}.
   *
   * @param   addAccountCallback The callback that holds information and logic to process the given
   *          request.
   * @param   future The result and error information for the request.
   */
  AddAccountResultHandler(AddAccountCallback addAccountCallback,
      AccountManagerFuture<Bundle> future) {
    this.addAccountCallback = addAccountCallback;
    this.future = future;
  }

  /**
   * Handles the processing logic for receiving the response to a new account request.
   */
  @Override
  public void run() {
    // These locals are copies of the fields, used for the rest of the method.
    AddAccountCallback addAccountCallback = this.addAccountCallback;
    AccountManagerFuture<Bundle> future = this.future;

    try {
      // Blocks until AccountManager finishes. Cancellation, I/O and authenticator errors throw,
      // and the generic catch below reports them as a failure.
      Bundle bundle = future.getResult();
      // An Account needs both a name and a type, so if either is missing the account counts as not
      // added.
      String newAccountName = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
      String newAccountType = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
      // If the account was not actually added, do not login.
      if (newAccountName == null || newAccountType == null) {
        // Inform any waiting listeners that login failed.
        addAccountCallback.loginManager.accountLoginManager.notifyListener(addAccountCallback.listener, false);
      } else {
        LoginManager loginManager = addAccountCallback.loginManager;
        AccountLoginManager manager = loginManager.accountLoginManager;
        AccountNameResolver resolver = loginManager.accountNameResolver;
        Account newAccount = new Account(newAccountName, newAccountType);
        // Asserts that this runs off the UI thread before fetchId is called.
        ThreadType.UI_THREAD.check(false);
        String accountName = resolver.fetchId(newAccount);
        AccountId newLoggedInAccount = new AccountId(accountName, newAccount);

        // The new account is stored before the listener hears of success, so listeners see it
        // already selected.
        manager.setAccount(newLoggedInAccount, loginManager.accountLoginManager.getAccounts());
        // Inform any waiting listeners that login succeeded.
        loginManager.accountLoginManager.notifyListener(addAccountCallback.listener, true);
      }
    } catch (com.google.android.gms.auth.f_2 authEx) {
      // This exception type goes to handleAuthException, with null as its second argument, instead
      // of the plain failure path.
      addAccountCallback.loginManager.handleAuthException(authEx, null, addAccountCallback.listener);
    } catch (Exception e) {
      cz.a(e);
      // Every other exception, including a NullPointerException from a null bundle, reports
      // failure to the listener.
      addAccountCallback.loginManager.accountLoginManager.notifyListener(addAccountCallback.listener, false);
    }
  }
}
