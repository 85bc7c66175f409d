/*
 * Runs when the presenter's pending token future completes and passes the token from getToken to
 * the listener currently set on the presenter; with no listener set, nothing is delivered.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class PendingTokenNotifier implements Runnable {

  private final AccountChooserPresenter presenter;

  @Override
  public final void run() {
    AccountChooserPresenter presenter = this.presenter;
    if (presenter.selectedAccount != null) {
      presenter.selectedAccount.onTokenReady(presenter.getToken());
    }
  }

  PendingTokenNotifier(AccountChooserPresenter presenter) {
    this.presenter = presenter;
  }
}
