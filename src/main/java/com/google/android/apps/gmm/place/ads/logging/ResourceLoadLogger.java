/*
 * Turns the outcome of a delayed-impression resource request into two metrics. Each result's
 * status is added once to the delayed-impression status histogram. A status other than 0, 1 or 2
 * also adds one to the success counter. Both metrics are fetched from the owning
 * DelayedImpressionLogger's analytics logger on every call, and either write is skipped when its
 * metric object is null.
 */
package com.google.android.apps.gmm.place.ads.logging;

import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceListener;
import com.google.android.apps.gmm.map.internal.store.resource.model.ResourceResult;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.logging.ClearcutHistogram;
import com.google.android.apps.gmm.util.metrics.PlacesheetAdStats;
import com.google.android.gms.clearcut.i_2;

/**
 * A simpler Resource Listener which only logs
 * clearcut data.
 */
final class ResourceLoadLogger implements ResourceListener {
  private final DelayedImpressionLogger logger;

  ResourceLoadLogger(DelayedImpressionLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onResourceLoaded(ResourceResult resourceStoreResult) {
    ClearcutHistogram statusHistogram = (ClearcutHistogram) this.logger.clearcutHelper.get()
        .getMetric(PlacesheetAdStats.placesheetAdDelayedImpressionLogStatus);
    int status = resourceStoreResult.getStatus();
    i_2 histogram = statusHistogram.metric;
    if (histogram != null) {
      histogram.a(status, 1L);
    }

    if (resourceStoreResult.getStatus() != 0
        && resourceStoreResult.getStatus() != 1
        && resourceStoreResult.getStatus() != 2) {
      i_2 counter = ((ClearcutCounter) this.logger.clearcutHelper.get()
          .getMetric(PlacesheetAdStats.placesheetAdDelayedImpressionLogSuccessCount)).metric;
      if (counter != null) {
        counter.a(0L, 1L);
      }
    }
  }
}
