/*
 * Keeps null-checked providers for the activity, the help context and the navigator, for the code
 * that builds the sign-in card to read. A null provider makes construction fail.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ag.Navigator;
import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class SignInAliasSettingViewModelFactory {
  public final Provider<s> activity;

  public final Provider<HelpContext> eventLogger;

  public final Provider<Navigator> navigator;

  @Inject
  public SignInAliasSettingViewModelFactory(Provider<s> activity, Provider<HelpContext> eventLogger, Provider<Navigator> navigator) {  
    this.activity = checkNotNull(activity,1);
    this.eventLogger = checkNotNull(eventLogger,2);
    this.navigator = checkNotNull(navigator,3);
  }

  /**
   * Returns t, or throws NullPointerException with the 1-based argument position. For example, a
   * null navigator provider gives 3.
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
