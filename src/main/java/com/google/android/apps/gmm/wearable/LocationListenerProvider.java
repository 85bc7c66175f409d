/*
 * Supplies a new WearableComponents on each get() call, built from the manager's application and
 * the banner factory captured at construction. startTracking passes one of these to each
 * NavigationSync it creates.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.navigation.banner.BannerFactory;

import javax.inject.Provider;

final class LocationListenerProvider implements Provider<WearableComponents> {
  private final WearableManager manager;
  private final BannerFactory navigationListener;

  @Override
  public WearableComponents get() {
    WearableManager manager = this.manager;
    BannerFactory navigationListener = this.navigationListener;
    return new WearableComponents(manager.application, navigationListener);
  }

  LocationListenerProvider(WearableManager manager, BannerFactory navigationListener) {
    this.manager = manager;
    this.navigationListener = navigationListener;
  }
}
