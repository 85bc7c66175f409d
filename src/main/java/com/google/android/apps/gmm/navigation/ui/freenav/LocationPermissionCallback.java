/*
 * Sends the answer to the location-permission request back to the presenter: a grant starts
 * location updates, and anything else ends navigation.
 */
package com.google.android.apps.gmm.navigation.ui.freenav;

import android.content.pm.PackageManager;

import com.google.android.apps.gmm.permission.api.PermissionCallback;

final class LocationPermissionCallback implements PermissionCallback {
  private final FreeNavPresenter2 presenter;

  LocationPermissionCallback(FreeNavPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPermissionResult(int permissionState) {
    // Only PERMISSION_GRANTED counts as a grant; PERMISSION_DENIED or any other value takes the
    // path that ends navigation.
    if (permissionState == PackageManager.PERMISSION_GRANTED) {
      this.presenter.permissionGrantedHandler.registerMyLocationListener();
    } else {
      this.presenter.permissionDeniedHandler.onNavigationEnd();
    }
  }
}
