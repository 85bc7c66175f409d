/*
 * Decides when registration is requested whether to watch the location mode, and if so attaches a
 * MyLocationCallback that ends navigation once location is lost. The fake-location preference and
 * the provider's last fix gate that registration; navigationStateController is public so the
 * callback can reach it.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.mylocation.api.MyLocationStateController;
import com.google.android.apps.gmm.navigation.ui.common.api.NavigationUiHost;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import dagger.Lazy;

public final class MyLocationMonitor {
  private final PreferenceStore settings;
  private final Lazy<LocationProvider> locationProvider;
  private final MyLocationStateController myLocationManager;
  @f.b.a_2
  public MyLocationMonitor(NavigationUiHost navigationStateController, PreferenceStore settings,
      Lazy<LocationProvider> locationProvider, MyLocationStateController myLocationManager) {
    super();
    if (navigationStateController == null) {
      throw new NullPointerException();
    }
    this.navigationStateController = navigationStateController;
    if (settings == null) {
      throw new NullPointerException();
    }
    this.settings = settings;
    if (locationProvider == null) {
      throw new NullPointerException();
    }
    this.locationProvider = locationProvider;
    if (myLocationManager == null) {
      throw new NullPointerException();
    }
    this.myLocationManager = myLocationManager;
  }

  /**
   * Each call adds a fresh callback; nothing here removes it or checks for one already added.
   */
  public final void registerMyLocationListener() {
    PreferenceStore preferences = settings;
    SettingKey fakeLocationKey = SettingKey.FAKE_MY_LOCATION;
    // An unset key or no stored value both yield the disabled mode.
    String fakeLocationMode = fakeLocationKey.isSet()
        ? preferences.getString(fakeLocationKey.toString(), "fake_my_location_disabled")
        : "fake_my_location_disabled";
    // Short-circuit: the lazy provider is resolved only when fake location is enabled, and then
    // the listener is added only if there is no last location.
    if (fakeLocationMode.equals("fake_my_location_disabled") || locationProvider.get().getLastLocation() == null) {
      myLocationManager.addListener(new MyLocationCallback(this));
    }
  }

  public final NavigationUiHost navigationStateController;
}
