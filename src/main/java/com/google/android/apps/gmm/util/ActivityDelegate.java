/*
 * Hands an activity, together with the auth token read from AccountManager2, to b_2.a.
 */
package com.google.android.apps.gmm.util;

import android.app.Activity;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.libraries.t.b.b_2;

import dagger.Lazy;
import javax.inject.Inject;

public final class ActivityDelegate {

  private final Lazy<AccountManager2> loginProvider;
  private final Lazy<b_2> authProvider;

  @Inject
  public ActivityDelegate(Lazy<AccountManager2> loginProvider, Lazy<b_2> authProvider) {
    this.loginProvider = loginProvider;
    this.authProvider = authProvider;
  }

  public final void startSignIn(Activity activity) {
    // Both Dagger Lazy values are resolved only here, so neither dependency is built until this
    // method first runs.
    this.authProvider.get().a(activity, this.loginProvider.get().getAuthToken());
  }
}
