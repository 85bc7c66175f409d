/*
 * Bundles the event bus with a DelayedImpressionLogger built from the same injected dependencies,
 * so one injected object gives callers both the bus and the logger that handles AdImpressionEvent.
 * The logger is created once per holder in the constructor, and impressionLogged starts false as a
 * public flag for callers.
 */
package com.google.android.apps.gmm.place.ads.logging;

import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.au.proto.TransitConfig;

import dagger.Lazy;

import javax.inject.Inject;

/** Holds the event bus and the delayed impression logger. */
public final class DelayedImpressionHolder {
  public final EventBus executor;
  public final DelayedImpressionLogger logger;

  public boolean impressionLogged = false;

  @Inject
  public DelayedImpressionHolder(
      EventBus executor,
      Lazy<ResourceStore> loggerFactory, Lazy<AnalyticsLogger> clearcutHelper,
      AdLogger adsConfig, TransitConfig transitConfig) {
    this.executor = executor;
    this.logger = new DelayedImpressionLogger(executor, loggerFactory, clearcutHelper,
        adsConfig, transitConfig);
  }
}
