/*
 * Builds BannerFactory objects from the application, two lazy providers and a clock captured at
 * construction; TurnIconRenderer wraps it with cv.a, and StepUpdateTask calls get through that
 * wrapper to read the next road name.
 */
package com.google.android.apps.gmm.car.navigation.cluster;

import android.app.Application;

import com.google.android.apps.gmm.navigation.banner.BannerFactory;
import com.google.android.libraries.time.Clock;
import com.google.common.base.Supplier;

import dagger.Lazy;

/**
 * Supplies BannerFactory instances.
 */
final class ControllerFactory implements Supplier {
  private final Application application;
  private final Clock clock;
  private final Lazy resourceProvider;
  private final Lazy settingsProvider;

  ControllerFactory(Application application,
                    Lazy settingsProviderLazy,
                    Lazy resourceProviderLazy,
                    Clock clock) {
    this.application = application;
    this.settingsProvider = settingsProviderLazy;
    this.resourceProvider = resourceProviderLazy;
    this.clock = clock;
  }

  /**
   * Each call constructs a new BannerFactory from the same captured dependencies.
   */
  @Override
  public BannerFactory get() {
    return new BannerFactory(application, settingsProvider,
        resourceProvider, clock);
  }
}
