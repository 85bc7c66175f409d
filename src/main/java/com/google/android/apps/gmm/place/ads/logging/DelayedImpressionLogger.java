/*
 * Logs each new ad impression id and skips ids it has already seen recently. onDelayedImpression
 * is subscribed to AdImpressionEvent and looks up the event's adId in a 10-entry BoundedCache. On
 * a miss it records the id and either passes it to AdLogger.logUrl when the transit config's
 * debugMode is on, or requests it as a resource from the lazily fetched ResourceStore. The
 * resource store reports results to a shared ResourceLoadLogger, which records status metrics
 * through clearcutHelper.
 */
package com.google.android.apps.gmm.place.ads.logging;

import com.google.android.apps.gmm.ads.logging.AdLogger;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.place.ads.events.AdImpressionEvent;
import com.google.android.apps.gmm.shared.cache.BoundedCache;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.Subscribe;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.au.proto.TransitConfig;

import dagger.Lazy;

/** This class actually logs a delayed impression. */
public final class DelayedImpressionLogger {
  /**
   * Created with this logger so that, when a load finishes, it can reach clearcutHelper; one
   * instance serves every request.
   */
  private final ResourceLoadLogger resourceLoadLogger = new ResourceLoadLogger(this);
  public final Lazy<AnalyticsLogger> clearcutHelper;
  private final TransitConfig configParams;
  private final AdLogger adsConfig;
  private final Lazy<ResourceStore> loggerFactory;
  private final BoundedCache<String, Boolean> loggedAds;

  DelayedImpressionLogger(
      EventBus executor,
      Lazy<ResourceStore> loggerFactory, Lazy<AnalyticsLogger> clearcutHelper,
      AdLogger adsConfig, TransitConfig transitConfig) {
    this.loggerFactory = loggerFactory;
    this.clearcutHelper = clearcutHelper;
    this.loggedAds = new BoundedCache<>(10);
    this.adsConfig = adsConfig;
    this.configParams = transitConfig;
  }

  /**
   * synchronized so the get-then-put on loggedAds cannot interleave; two events with the same adId
   * arriving together produce only one log call.
   */
  @Subscribe
  public synchronized void onDelayedImpression(AdImpressionEvent event) {
    if (loggedAds.get(event.adId) == null) {
      // The id is marked before logging is attempted, so a request that fails is not repeated for
      // a later event with the same id while it stays cached.
      loggedAds.put(event.adId, Boolean.TRUE);
      if (configParams.debugMode) {
        this.adsConfig.logUrl(event.adId);
      } else {
        loggerFactory.get().requestResource(event.adId,
            "DelayedImpressionLogger#EventBusListener#onDelayedAdImpressionEvent",
            resourceLoadLogger);
      }
    }
  }
}
