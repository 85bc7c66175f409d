/*
 * Sign-in observer that ignores the outcome, so finishing or failing sign-in starts no follow-up
 * action.
 */
package com.google.android.apps.gmm.place.placeinfo.pluscode;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;

final class NoOpLoginListener implements SignInObserver {
  @Override
  public final void onSignInResult(BaseFragmentActivity fragmentActivity, boolean result) {

  }
}
