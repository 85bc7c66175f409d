/*
 * Collects the route, callback dispatcher, log record and reporter for one transit guidance
 * session through fluent setters, then hands them with the owning subcomponent to a new
 * TransitComponentImpl. Each setter rejects null at once and returns this builder so calls can be
 * chained. build() must come after all four setters; it throws on the first value still missing.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceBuilder;
import com.google.android.apps.gmm.transit.go.guidance.GuidanceHost;
import com.google.android.apps.gmm.transit.go.reporting.TransitReporter;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackDispatcher;
import com.google.common.logging.proto.events.LogRecord;

final class TransitComponentBuilder implements GuidanceBuilder {
  public CallbackDispatcher host;
  public Route map;
  public TransitReporter callbacks;
  private LogRecord config;

  @Override
  public final GuidanceHost build() {
    // The checks run in a fixed order (route, dispatcher, log record, reporter), so with nothing
    // set the IllegalStateException names Route; only the first missing value is ever reported.
    if (map == null) {
      throw new IllegalStateException(Route.class.getCanonicalName() + " must be set");
    }

    if (host == null) {
      throw new IllegalStateException(CallbackDispatcher.class.getCanonicalName() + " must be set");
    }

    if (config == null) {
      throw new IllegalStateException(LogRecord.class.getCanonicalName() + " must be set");
    }

    if (callbacks == null) {
      throw new IllegalStateException(TransitReporter.class.getCanonicalName() + " must be set");
    }

    // The builder itself is passed along, so the values collected in its fields reach the new
    // instance through this object rather than as separate arguments.
    return new TransitComponentImpl(component, this);
  }

  @Override
  public final GuidanceBuilder withReporter(TransitReporter callbacks) {
    // Failing here with NullPointerException points at the caller that supplied null, instead of
    // surfacing later in build() as a missing value.
    if (callbacks == null) {
      throw new NullPointerException();
    }

    this.callbacks = callbacks;
    return this;
  }

  @Override
  public final GuidanceBuilder withLogRecord(LogRecord config) {
    if (config == null) {
      throw new NullPointerException();
    }

    this.config = config;
    return this;
  }

  @Override
  public final GuidanceBuilder withHost(CallbackDispatcher host) {
    if (host == null) {
      throw new NullPointerException();
    }

    this.host = host;
    return this;
  }

  @Override
  public final GuidanceBuilder withRoute(Route map) {
    if (map == null) {
      throw new NullPointerException();
    }

    this.map = map;
    return this;
  }

  /**
   * Set once in the constructor; instances come from TransitProvider case 10, which passes its own
   * subcomponent.
   */
  private final TransitSubcomponent component;

  TransitComponentBuilder(TransitSubcomponent component) {
    this.component = component;
  }
}
