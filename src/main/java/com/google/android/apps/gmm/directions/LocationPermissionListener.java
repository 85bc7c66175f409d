/*
 * Handles a location permission result for the directions fragment. If the fragment is not
 * resumed, only its pending-request flag is cleared. Result code 0 asks the my-location controller
 * for a location, which is delivered to the fragment's onLocationResult. Any other code clears the
 * flag and calls onLocationUnavailable. On the code 0 path the pending flag is left as it was.
 */
package com.google.android.apps.gmm.directions;

import com.google.android.apps.gmm.shared.location.api.LocationState;
import com.google.android.apps.gmm.location.api.LocationStates;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

final class LocationPermissionListener implements com.google.android.apps.gmm.permission.api.PermissionCallback {
  private final DirectionsFragment fragment;

  LocationPermissionListener(DirectionsFragment fragment) {
    this.fragment = fragment;
  }


  @Override
  public final void onResult(int requestCode) {
    final DirectionsFragment fragment;
    fragment = this.fragment;

    if (!fragment.resumed) {
      fragment.locationRequestPending = false;
    }
    else if (requestCode == 0) {
      com.google.android.apps.gmm.mylocation.api.MyLocationStateController locationStateController = fragment.myLocationControllerProvider.get();
      com.google.android.apps.gmm.location.updates.LocationProvider locProvider = fragment.locationProvider;
      final DirectionsFragment f = fragment;
      // In NAVIGATION mode the request is made without the settings-derived flag computed below.
      if (fragment.directionsState.getMode() == com.google.android.apps.gmm.directions.api.DirectionsMode.NAVIGATION) {
        locationStateController.requestLocation(result -> f.onLocationResult(result));
      }
      else {
        LocationStates locStatus = locProvider.getStates();
        LocationState disabledByDevice = LocationState.DISABLED_BY_SETTING;
        // disabledByOther first becomes true when any of the GPS, network or permission states is
        // DISABLED_BY_SETTING. It then stays true only if all three are DISABLED_BY_SETTING or
        // HARDWARE_MISSING. For example, GPS disabled by setting with network enabled gives false.
        // GPS disabled by setting with the other two missing hardware gives true.
        boolean disabledByOther = (locStatus.gpsState == disabledByDevice) || (locStatus.networkState == disabledByDevice) || (locStatus.permissionState == disabledByDevice);

        if (disabledByOther) {
          ImmutableCollection ef1 = ImmutableList.of(LocationState.DISABLED_BY_SETTING, LocationState.HARDWARE_MISSING);
          if (ef1.contains(locStatus.gpsState) && (ef1.contains(locStatus.networkState)) && (ef1.contains(locStatus.permissionState))) {
            disabledByOther = true;
          }
          else {
            disabledByOther = false;
          }
        }
        locationStateController.requestLocation(disabledByOther, result -> f.onLocationResult(result));
      }
    } else {
      fragment.locationRequestPending = false;
      fragment.onLocationUnavailable();
    }
  }
}
