/*
 * Supplies a new WearableSession on each get() call, built from the manager's application, its
 * distance formatter and the banner factory captured at construction. startTracking passes one of
 * these to each NavigationSync it creates.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.navigation.banner.BannerFactory;

import javax.inject.Provider;

final class NavigationListenerProvider implements Provider<WearableSession> {
  private final WearableManager manager;
  private final BannerFactory navigationListener;

  @Override
  public WearableSession get() {
    WearableManager manager = this.manager;
    BannerFactory navigationListener = this.navigationListener;

    return new WearableSession(manager.application, manager.distanceFormatter, navigationListener);
  }

  NavigationListenerProvider(WearableManager manager, BannerFactory navigationListener) {
    this.manager = manager;
    this.navigationListener = navigationListener;
  }
}
