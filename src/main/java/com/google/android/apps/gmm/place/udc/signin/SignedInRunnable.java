package com.google.android.apps.gmm.place.udc.signin;

/**
 * Runnable executed when the user signs in from the SignIn aliasing dialog.
 */
final class SignedInRunnable implements Runnable {
  private final SignInLoginListener listener;

  SignedInRunnable(SignInLoginListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
    // Runs on the UI thread because SignInLoginListener posts it there.
    listener.base.onSignedIn();
  }
}
