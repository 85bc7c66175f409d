/*
 * Runs the fragment's c() and, unlike CancelDialogRunnable, notifies no listener;
 * LoginDialogFragment hands it to LoginPresenter.
 */
package com.google.android.apps.gmm.login;

final class DismissDialogRunnable implements Runnable {
    private final LoginDialogFragment fragment;

    DismissDialogRunnable(LoginDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.c();
    }
}
