/*
 * Builder for Metric, seeded with Metric.DEFAULT_INSTANCE through bl.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricBuilder extends bl<Metric, MetricBuilder> implements dh {
  MetricBuilder() {
    super(Metric.DEFAULT_INSTANCE);
  }
}
