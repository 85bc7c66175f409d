/*
 * Builder for Metrics, started from Metrics.DEFAULT_INSTANCE; only this package can construct it.
 */
package com.google.common.logging.directions;

import com.google.ag.dh;

public final class MetricsBuilder extends com.google.ag.bl<Metrics, MetricsBuilder> implements dh {
  MetricsBuilder() {
    super(Metrics.DEFAULT_INSTANCE);
  }
}
