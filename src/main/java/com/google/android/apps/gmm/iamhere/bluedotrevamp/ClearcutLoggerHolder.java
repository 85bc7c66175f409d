package com.google.android.apps.gmm.iamhere.bluedotrevamp;

import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

import dagger.b_2;

import f.provide.a_2;

/**
 * Simple class to hold the {@link AnalyticsLogger} provider for injection.
 */
public final class ClearcutLoggerHolder {
  /**
   * Holds the provider rather than a logger, so the provider is read only when a card is logged.
   */
  public final b_2<AnalyticsLogger> loggerProvider;

  @a_2
  public ClearcutLoggerHolder(b_2<AnalyticsLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }
}
