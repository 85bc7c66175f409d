/*
 * Builder seeded with Metrics.defaultInstance, which Metrics.a creates for index 5.
 */
package com.google.maps.lodging.metrics;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricsBuilder extends bl<Metrics, MetricsBuilder> implements dh {
  MetricsBuilder() {
    super(Metrics.defaultInstance);
  }
}
