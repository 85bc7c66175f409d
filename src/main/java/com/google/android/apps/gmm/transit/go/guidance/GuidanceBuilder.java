package com.google.android.apps.gmm.transit.go.guidance;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.transit.go.reporting.Reporter;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.common.logging.proto.gx;

/**
 * Builds the guidance components from a route, a reporter, a host and a log record.
 */
public interface GuidanceBuilder {
  /**
   * Each with-method returns a builder for chaining, and build() then yields the components as a
   * GuidanceHost.
   */
  GuidanceBuilder withRoute(Route route);

  GuidanceBuilder withReporter(Reporter transitConfig);
  GuidanceBuilder withHost(CallbackDispatcher host);

  GuidanceBuilder withLogRecord(gx logRecord);

  GuidanceHost build();
}
