/*
 * Acts as the LoginViewModel for the account picker, turning the account names from
 * AccountManager2 into AccountItem rows followed by one AddAccountItem. Its activity, avatar
 * provider, view, listener and success runnable are public so those rows can read them when
 * building icons and handling clicks. The dismiss runnable and the cancelable flag stay private
 * and surface only through onDismiss and isCancelable.
 */
package com.google.android.apps.gmm.login.presenter;

import android.app.Activity;

import com.google.android.apps.gmm.avatar.api.AvatarUrlProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.login.model.AccountItemModel;
import com.google.android.apps.gmm.login.model.LoginViewModel;
import com.google.android.libraries.curvular.dk;
import com.google.common.c.eh;
import com.google.common.c.en;

import dagger.Lazy;

import java.util.List;

/**
 * View model listing the accounts to sign in with.
 */
public final class LoginPresenter implements LoginViewModel {

  public final Activity activity;
  /**
   * Resolved through get() only when getItems runs, so the manager is not requested at
   * construction.
   */
  private final Lazy<AccountManager2> accountManagerProvider;
  public final AvatarUrlProvider navigator;
  public final LoginView loginView;
  @f.a.a_2
  public final LoginListener selectedAccount;
  /**
   * Run by both row types after their click hands off to loginView.
   */
  public final Runnable onSuccessListener;
  private final Runnable onDismissListener;
  private final boolean cancelable;

  public LoginPresenter(Activity activity, Lazy<AccountManager2> accountManagerProvider,
      AvatarUrlProvider navigator, LoginView loginView,
      @f.a.a_2 LoginListener selectedAccount, Runnable onSuccessListener,
      Runnable onDismissListener, boolean cancelable) {
    this.activity = activity;
    this.accountManagerProvider = accountManagerProvider;
    this.navigator = navigator;
    this.loginView = loginView;
    this.selectedAccount = selectedAccount;
    this.onSuccessListener = onSuccessListener;
    this.onDismissListener = onDismissListener;
    this.cancelable = cancelable;
  }

  @Override
  public final List<AccountItemModel> getItems() {
    // Builds a new list on each call: two account names give two AccountItems and then the add
    // row, three rows in all, while no names give just the add row.
    eh accountItems = en.g();
    for (String accountName : accountManagerProvider.get().getAccountNames()) {
      accountItems.b(new AccountItem(this, accountName));
    }
    accountItems.b(new AddAccountItem(this));
    return (en) accountItems.a();
  }

  @Override
  public final dk onDismiss() {
    onDismissListener.run();
    return dk.a;
  }

  @Override
  public final Boolean isCancelable() {
    return cancelable;
  }
}
