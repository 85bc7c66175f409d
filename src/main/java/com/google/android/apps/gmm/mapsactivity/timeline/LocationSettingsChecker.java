package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Application;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.common.base.Optional;

import javax.inject.Inject;

/**
 * A helper class to read location settings.
 */
public final class LocationSettingsChecker {

  /** Field name for LOCATION_MODE used in Secure.getInt */
  private static final String LOCATION_MODE = "location_mode";
  private final Application application;

  @Inject
  public LocationSettingsChecker(Application application) {
    this.application = application;
  }

  /**
   * Returns {@code true} if the location mode is something other than {@link
   * android.provider.Settings.Secure#LOCATION_MODE_OFF}.
   */
  public final boolean isLocationEnabled() {
    // When the mode cannot be read, location counts as enabled only if at least one provider is
    // enabled.
    Optional<Integer> locationMode = getLocationMode();
    if (locationMode.isPresent()) {
      return locationMode.get() != android.provider.Settings.Secure.LOCATION_MODE_OFF;
    }
    // if we can't read the location setting, compromise by checking if any providers are enabled
    return !((LocationManager) application.getSystemService("location")).getProviders(true)
        .isEmpty();
  }

  /**
   * Returns the user setting for {@link android.provider.Settings.Secure#LOCATION_MODE}, possibly
   * missing.
   */
  public final Optional<Integer> getLocationMode() {
    // -1 is the default for a setting that cannot be read and is taken as missing, so a stored -1
    // also yields an absent result.
    int value =
        Settings.Secure.getInt(application.getContentResolver(), LOCATION_MODE, /*default*/ -1);
    Optional locationMode;
    if (value != -1) {
      locationMode = Optional.of(value);
    } else {
      // Absent result when the setting is missing.
      locationMode = Optional.absent();
    }
    return locationMode;
  }
}
