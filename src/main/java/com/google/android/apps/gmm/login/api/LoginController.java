package com.google.android.apps.gmm.login.api;

import javax.annotation.Nullable;

/**
 * The account manager as the app's screens see it: the selected account and whether one is signed
 * in.
 */
public interface LoginController extends AccountManager2 {
  /** Whether an account is selected and signed in. */
  boolean isSignedIn();

  /** Whether signing in is offered on this device. */
  boolean isLoginEnabled();

  /** The name of the selected account, or null when none is selected. */
  @Nullable
  String getAccountName();
}
