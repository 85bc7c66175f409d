/*
 * Login listener created by LocalGuideLauncher.showWelcome; after login it opens the welcome
 * fragment with the entry code and url it was given.
 */
package com.google.android.apps.gmm.ugc.localguide;

import com.google.android.apps.gmm.login.api.LoginListener;
import com.google.common.logging.EventCode;

final class LocalGuideSignInCallback implements LoginListener {

  private final LocalGuideLauncher presenter;
  private final EventCode code;
  private final String test;

  LocalGuideSignInCallback(LocalGuideLauncher presenter, EventCode code, String test) {
    this.presenter = presenter;
    this.code = code;
    this.test = test;
  }

  @Override
  public void onSuccess() {
    // The welcome fragment opens only while the account manager still reports signing in.
    if (this.presenter.loginProvider.get().isSigningIn()) {
      this.presenter.showWelcomeLogged(this.code, this.test);
    }
  }

  /**
   * A failed login shows nothing.
   */
  @Override
  public void onFailure() {}
}
