/*
 * Ends navigation through the monitor's navigationStateController on any location-mode update that
 * has no location; updates that carry a location are ignored.
 */
package com.google.android.apps.gmm.navigation.ui.common;

import com.google.android.apps.gmm.mylocation.api.LocationMode;
import com.google.android.apps.gmm.mylocation.state.MyLocationListener;

final class MyLocationCallback implements MyLocationListener {
  private final MyLocationMonitor owner;
  MyLocationCallback(MyLocationMonitor owner) {
    super();
    this.owner = owner;
  }
  @Override
  public final void onUpdate(LocationMode locationMode) {
    if (!locationMode.hasLocation) {
      owner.navigationStateController.onNavigationEnd();
    }
  }
}
