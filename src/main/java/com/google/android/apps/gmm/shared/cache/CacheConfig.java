package com.google.android.apps.gmm.shared.cache;

import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;

/**
 * What the app's in-memory caches share: the logger that their hit and miss counts are reported
 * to.
 */
public final class CacheConfig {
  public final AnalyticsLogger stats;

  public CacheConfig(AnalyticsLogger stats) {
    this.stats = stats;
  }
}
