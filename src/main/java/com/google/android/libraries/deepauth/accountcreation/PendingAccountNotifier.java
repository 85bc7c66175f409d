/*
 * Runs when the presenter's pending account future completes and passes the resolved account,
 * which may be null, to the listener currently set on the presenter, if there is one.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class PendingAccountNotifier implements Runnable {

  private final AccountChooserPresenter presenter;

  @Override
  public final void run() {
    AccountChooserPresenter presenter = this.presenter;
    if (presenter.selectedAccount != null) {
      presenter.selectedAccount.onAccountReady(presenter.getAccount());
    }
  }

  PendingAccountNotifier(AccountChooserPresenter presenter) {
    this.presenter = presenter;
  }
}
