/*
 * Relays navigation lifecycle callbacks to the wearable API. A start begins wearable tracking with
 * the injected banner factory, and a stop ends it. The bridge keeps no state of its own beyond the
 * two dependencies.
 */
package com.google.android.apps.gmm.navigation.service.wearable;

import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationListener;
import com.google.android.apps.gmm.wearable.api.WearableApi;
import f.provide.Inject;

/**
 * Forwards navigation start and stop to the wearable API.
 */
public final class WearableNavigationBridge implements NavigationListener {

  private final WearableApi wearableApi;
  private final BannerFactory navigationController;

  @Inject
  public WearableNavigationBridge(WearableApi wearableApi, BannerFactory navigationController) {
    // Both dependencies are checked here, so a missing binding fails at construction rather than
    // later inside a callback.
    if (wearableApi == null) {
      throw new NullPointerException();
    }
    this.wearableApi = wearableApi;
    if (navigationController == null) {
      throw new NullPointerException();
    }
    this.navigationController = navigationController;
  }

  @Override
  public void onStarted() {
    // The same banner factory instance is passed on every start.
    wearableApi.startTracking(this.navigationController);
  }

  @Override
  public void onStopped() {
    wearableApi.stopTracking();
  }
}
