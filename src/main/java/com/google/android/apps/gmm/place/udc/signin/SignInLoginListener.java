package com.google.android.apps.gmm.place.udc.signin;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Gets notified about the result of the sign-in flow.
 */
final class SignInLoginListener implements LoginListener {

  /**
   * Public so that SignedInRunnable can reach onSignedIn through the listener.
   */
  public final SignInAliasingBase base;

  SignInLoginListener(SignInAliasingBase signInDialog) {
    this.base = signInDialog;
  }

  @Override
  public final void onFailure() {
    // Nothing to do at the moment.
  }

  @Override
  public final void onSuccess() {
    // The success is acted on only if the account manager still reports signing in. Otherwise it
    // is dropped.
    if (this.base.loginProvider.get().isSigningIn()) {
      this.base.uiExecutor.execute(new SignedInRunnable(this), ThreadType.UI_THREAD);
    }
  }
}
