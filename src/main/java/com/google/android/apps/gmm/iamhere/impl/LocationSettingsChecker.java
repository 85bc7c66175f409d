/*
 * Combines four checks into a single yes or no for Here notifications. The checks are the
 * preference store's enabled flag, the system location mode, the enabled state fetched from
 * LocationReportingService, and a bit the caller passes in from server parameters.
 */
package com.google.android.apps.gmm.iamhere.impl;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import com.google.android.apps.gmm.locationreporting2.LocationReportingService;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Checks whether the settings allow Here notifications.
 */
public class LocationSettingsChecker {
  private final Context context;
  private final PreferenceStore preferences;
  private final LocationReportingService experiments;

  public final ServerParameters config;

  @Inject
  public LocationSettingsChecker(Application application,
                                 ServerParameters config,
                                 PreferenceStore preferences,
                                 LocationReportingService experiments) {
    this.context = application;
    this.config = config;
    this.preferences = preferences;
    this.experiments = experiments;
  }

  final boolean isNotificationAllowed(boolean serverSentBit) {
    boolean watsuAccepted = preferences.isEnabled();

    boolean locationMode = isLocationModeOn();

    boolean localLeaf;
    try {
      // Blocks on the future; a fetch that fails or is interrupted counts as disabled.
      localLeaf = (Boolean) experiments.fetchEnabledState().get();
    } catch (ExecutionException | InterruptedException e) {
      localLeaf = false;
    }

    // All four must be true; for example, location off alone makes the result false.
    boolean enabled = watsuAccepted
        && locationMode
        & localLeaf
        && serverSentBit;

    if (!enabled) {
      Object[] values = {watsuAccepted, locationMode, localLeaf, serverSentBit};
    }

    return enabled;
  }

  private final boolean isLocationModeOn() {
    try {
      // Any nonzero mode counts as on: 3 is on, and 0, the off mode, is not.
      int state = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
      return state != 0;
    } catch (Settings.SettingNotFoundException e) {
      e.getMessage();
      return false;
    }
  }
}
