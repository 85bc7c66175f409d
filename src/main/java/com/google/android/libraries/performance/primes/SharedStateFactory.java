/*
 * Builds the state shared by the metric services from the application context and whatever
 * timerSource a new CameraEngineBuilder holds. When getTimerSource().a() returns true, it throws
 * NoSuchMethodError instead of building anything.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

/** Creates the shared state used by the metric services. */
final class SharedStateFactory implements Supplier<CameraEngine> {
  private final Application application;
  private final ConfigProvider2 configs;

  SharedStateFactory(Application application, ConfigProvider2 configs) {
    this.application = application;
    this.configs = configs;
  }

  @Override
  public CameraEngine get() {
    CameraEngineBuilder sharedState= new CameraEngineBuilder();
    sharedState.applicationContext = application;
    if (configs.getTimerSource().a()) {
      configs.getTimerSource().b();
      throw new NoSuchMethodError();
    }

    return CameraEngine.create(sharedState.applicationContext, sharedState.timerSource);
  }
}
