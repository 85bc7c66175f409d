/*
 * Holds injected providers for the application, preference store, executor and analytics logger,
 * and checks each one for null when the factory is built, so a missing provider fails at
 * construction rather than later. The checked providers are kept in public final fields.
 */
package com.google.android.apps.gmm.home;

import android.app.Application;

import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.util.metrics.api.AnalyticsLogger;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory for NetworkLatencyLoggers.
 */
public final class LatencyLoggerFactory {

  public final Provider<Application> applicationProvider;
  public final Provider<PreferenceStore> settingsProvider;
  public final Provider<Executor> executorProvider;
  public final Provider<AnalyticsLogger> clearcutProvider;

  @Inject
  public LatencyLoggerFactory(Provider<Application> applicationProvider,
      Provider<PreferenceStore> settingsProvider,
      Provider<Executor> executorProvider,
      Provider<AnalyticsLogger> clearcutProvider) {
    this.applicationProvider = checkNotNull(applicationProvider, 1);
    this.settingsProvider = checkNotNull(settingsProvider, 2);
    this.executorProvider = checkNotNull(executorProvider, 3);
    this.clearcutProvider = checkNotNull(clearcutProvider, 4);
  }

  /**
   * Returns argument unchanged when it is non-null. Otherwise it throws NullPointerException with
   * the 1-based position, for example index 3 for the executor provider.
   */
  static <T> T checkNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
          + index);
    }
    return argument;
  }
}
