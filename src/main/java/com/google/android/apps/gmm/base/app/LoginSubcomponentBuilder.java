/*
 * Keeps the LoginDialogFragment passed to a(Object) and builds a LoginMembersInjector on the same
 * activity component when a() is called. The target must be set first.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.login.LoginDialogFragment;
import com.google.android.apps.gmm.login.module.LoginModule;
import dagger.a.b_2;

final class LoginSubcomponentBuilder
    extends
      LoginModule {

  private final ActivityComponentImpl component;

  private LoginDialogFragment loginTarget;

  LoginSubcomponentBuilder(
      ActivityComponentImpl component) {
    super();
    this.component = component;
  }

  @Override
  public final b_2 a() {
    // Calling a() before a(Object) throws IllegalStateException naming LoginDialogFragment.
    if (this.loginTarget == null) {
      throw new IllegalStateException(
    		  LoginDialogFragment.class.getCanonicalName()
              + " must be set");
    }
    return new LoginMembersInjector(
        this.component);
  }

  @Override
  public final void a(Object loginTarget) {
	LoginDialogFragment fragment = (LoginDialogFragment) loginTarget;
    // A null target throws here, leaving any previously stored target unchanged.
    if (fragment == null) {
      throw new NullPointerException();
    }
    this.loginTarget = fragment;
  }
}
