package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

/**
 * Told how a sign-in that a screen asked for ended, so that the screen can go on with what needed
 * the account.
 */
public interface SignInObserver {
  /**
   * Called on the activity the sign-in ran in; success is false when the user backed out or the
   * sign-in failed.
   */
  void onSignInResult(BaseFragmentActivity activity, boolean success);
}
