package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Application;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.common.a.bb;
import com.google.common.a.bv;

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
    bb<Integer> locationMode = getLocationMode();
    if (locationMode.a()) {
      return locationMode.b() != android.provider.Settings.Secure.LOCATION_MODE_OFF;
    }
    // if we can't read the location setting, compromise by checking if any providers are enabled
    return !((LocationManager) application.getSystemService("location")).getProviders(true)
        .isEmpty();
  }

  /**
   * Returns the user setting for {@link android.provider.Settings.Secure#LOCATION_MODE}, possibly
   * missing.
   */
  public final bb<Integer> getLocationMode() {
    // -1 is the default for a setting that cannot be read and is taken as missing, so a stored -1
    // also yields an absent result.
    int value =
        Settings.Secure.getInt(application.getContentResolver(), LOCATION_MODE, /*default*/ -1);
    bb locationMode;
    if (value != -1) {
      locationMode = new bv<>(value);
    } else {
      // Absent result when the setting is missing.
      locationMode = com.google.common.a.a_2.a;
    }
    return locationMode;
  }
}
