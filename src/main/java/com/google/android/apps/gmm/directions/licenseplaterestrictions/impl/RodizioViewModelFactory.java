/*
 * Collects, through injection, six providers matching the first six constructor parameters of
 * RodizioPlateViewModel and exposes them as public fields. Each provider is checked for null once,
 * at construction, and a null one is reported by its 1-based position in the error message.
 */
package com.google.android.apps.gmm.directions.licenseplaterestrictions.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.LicensePlateRestrictions;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.help.HelpContext;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

/** Holds the providers needed to create Rodizio plate view models. */
public final class RodizioViewModelFactory {
  public final Provider<HelpContext> helpArgsProvider;
  public final Provider<LicensePlateRestrictions> restrictionsStoreProvider;
  public final Provider<EventBus> eventBusProvider;
  /**
   * Despite its name, this field provides LicensePlateRestrictionsFactory objects;
   * RodizioPlateViewModel reads an activity from such a factory to build its day spinner.
   */
  public final Provider<LicensePlateRestrictionsFactory> activityProvider;
  public final Provider<BaseFragmentActivity> fragmentProvider;
  public final Provider<Lazy<SettingsProvider>> settingsProvider;

  @Inject
  public RodizioViewModelFactory(Provider<HelpContext> helpArgsProvider,
                                 Provider<LicensePlateRestrictions> restrictionsStoreProvider,
                                 Provider<EventBus> eventBusProvider,
                                 Provider<LicensePlateRestrictionsFactory> activityProvider,
                                 Provider<BaseFragmentActivity> fragmentProvider,
                                 Provider<Lazy<SettingsProvider>> settingsProvider) {
    this.helpArgsProvider = checkNotNull(helpArgsProvider, 1);
    this.restrictionsStoreProvider = checkNotNull(restrictionsStoreProvider, 2);
    this.eventBusProvider = checkNotNull(eventBusProvider, 3);
    this.activityProvider = checkNotNull(activityProvider, 4);
    this.fragmentProvider = checkNotNull(fragmentProvider, 5);
    this.settingsProvider = checkNotNull(settingsProvider, 6);
  }

  /**
   * Being public and static, it can be called without an instance. It returns the reference so a
   * check fits inside an assignment, and a null throws NullPointerException naming the argument
   * index, for example index 4 for a null activityProvider.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          new StringBuilder(93).append("@AutoFactory method argument is null but is not marked " +
                                           "@Nullable. Argument index: ")
              .append(argumentIndex)
              .toString());
    }
    return reference;
  }

}
