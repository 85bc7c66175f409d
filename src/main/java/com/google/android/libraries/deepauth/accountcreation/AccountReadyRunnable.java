/*
 * Runnable run when the account-creation future completes. It forwards the presenter's result to
 * its listener and does nothing if no listener is attached.
 */
package com.google.android.libraries.deepauth.accountcreation;

final class AccountReadyRunnable implements Runnable {
    private final AccountCreationPresenter presenter;

    AccountReadyRunnable(AccountCreationPresenter accountCreationPresenter) {
        this.presenter = accountCreationPresenter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountCreationPresenter accountCreationPresenter = this.presenter;
        // The listener is read at run time, so one set or cleared after the task began is
        // respected.
        AccountListener listener = accountCreationPresenter.listener;
        if (listener != null) {
            listener.onAccount(accountCreationPresenter.getResult());
        }
    }
}
