/*
 * Login listener that runs the given Runnable after a successful login and does nothing on
 * failure.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.login.api.LoginListener;

final class RunOnLoginListener implements LoginListener {
  private final Runnable onLoggedIn;

  RunOnLoginListener(Runnable onLoggedIn) {
    this.onLoggedIn = onLoggedIn;
  }

  @Override
  public void onSuccess() {
    onLoggedIn.run();
  }

  @Override
  public void onFailure() {}
}
