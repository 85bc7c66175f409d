/*
 * Builder seeded with RouteSummary.defaultInstance, which RouteSummary.a creates for index 5.
 */
package com.google.maps.lodging.metrics;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteSummaryBuilder extends bl<RouteSummary, RouteSummaryBuilder> implements dh {
  RouteSummaryBuilder() {
    super(RouteSummary.defaultInstance);
  }
}
