/*
 * Declares the account service that the login code works against. It covers auth token reads and
 * fetches reported through a nullable LoginListener, account selection and clearing, and lookups
 * by account name. It also lists accounts, signs out with a cc future, answers status checks, and
 * offers observable streams of the selected account, the account list and the per-account
 * AuthTokenSource settings.
 */
package com.google.android.apps.gmm.login.api;

import android.accounts.Account;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.AuthTokenSource;
import com.google.common.util.a.cc;

import java.util.List;

public interface AccountManager2 {
  @f.a.a_2
  String getAuthToken();

  void fetchAuthToken(String path, @f.a.a_2 LoginListener callback);

  void setLoginStep(@f.a.a_2 int state);

  void selectAccount(@f.a.a_2 AccountId accountId, @f.a.a_2 String path);

  void clearAccount();

  @f.a.a_2
  Account getAndroidAccount();

  @f.a.a_2
  AuthTokenSource getAccountSettings(String accountName);

  @f.a.a_2
  AccountId getAccount(String accountName);

  /**
   * LoginPresenter builds one row for each name returned here.
   */
  List<String> getAccountNames();

  List<AccountId> getAccounts();

  cc<Void> signOut();

  boolean hasAccount();

  boolean isSigningIn();

  boolean isLoggedIn();

  @f.a.a_2
  AccountId getSelectedAccount();

  @f.a.a_2
  AccountId getDefaultAccount();

  com.google.android.libraries.i.b.b_2<AccountId> observeSelectedAccount();

  com.google.android.libraries.i.b.b_2<List<AccountId>> observeAccounts();

  com.google.android.libraries.i.b.b_2<List<AuthTokenSource>> observeAccountSettings();

  void refresh();
}
