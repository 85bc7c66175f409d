/*
 * Keeps null-checked providers for the activity, the login view and the help context, which are
 * the inputs SignInAliasSettingViewModel takes besides the aliases and the listener. A null
 * provider makes construction fail.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SignedOutAliasSettingViewModelFactory {
  public final Provider<s> activity;

  public final Provider<LoginView> loginManager;

  public final Provider<HelpContext> eventLogger;

  @Inject
  public SignedOutAliasSettingViewModelFactory(Provider<s> activity, Provider<LoginView> loginManager, Provider<HelpContext> eventLogger) {  
    this.activity = checkNotNull(activity,1);
    this.loginManager = checkNotNull(loginManager,2);
    this.eventLogger = checkNotNull(eventLogger,3);
  }

  /**
   * Returns t, or throws NullPointerException citing the 1-based argument position. For example, a
   * null login view provider gives 2.
   */
  public static <T> T checkNotNull(T t, int index) {
    if (t != null) {
      return t;
    }
    throw new NullPointerException(
        new StringBuilder(93)
        .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
        .append(index)
        .toString());
  }
}
