/*
 * Holds injected providers for the activity, the help context and the personal places store, and
 * rejects any null provider at construction. The providers stay unresolved in public fields for
 * the caller to read.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.impl;

import android.support.v4.app.s;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.util.help.HelpContext;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AddAliasSettingViewModelFactory {
  public final Provider<s> activity;

  public final Provider<HelpContext> eventLogger;

  public final Provider<PersonalPlacesStore4> placeSearchProvider;

  @Inject
  public AddAliasSettingViewModelFactory(Provider<s> activity, Provider<HelpContext> eventLogger, Provider<PersonalPlacesStore4> placeSearchProvider) {  
    this.activity = checkNotNull(activity,1);
    this.eventLogger = checkNotNull(eventLogger,2);
    this.placeSearchProvider = checkNotNull(placeSearchProvider,3);
  }

  /**
   * Returns t unchanged, or throws NullPointerException naming the 1-based argument position. For
   * example, a null store provider gives index 3.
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
