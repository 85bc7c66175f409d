/*
 * Writes the odd-plate toggle into the request's rodizioValue through
 * AvoidanceOptions.withRodizioValue.
 */
package com.google.android.apps.gmm.directions.avoidance;

import com.google.maps.routing2.RouteAvoidOptions;
import com.google.au.proto.RouteRequest4;

/**
 * Applies the avoid-odd-plate option to a route request.
 */
final class OddPlateApplier implements RouteOptionApplier {

  private final AvoidanceOptions options;

  OddPlateApplier(AvoidanceOptions options) {
    this.options = options;
  }

  @Override
  public final RouteRequest4 apply(boolean value, RouteRequest4 base) {
    // Unchecking resets to -1 only a value of 0, so an even choice of 1 survives; checking always
    // writes 0.
    if (!value && (base.vehicle != null ? base.vehicle : RouteAvoidOptions.DEFAULT_INSTANCE).rodizioValue
        == 0) {
      return AvoidanceOptions.withRodizioValue(base, -1);
    } else if (value) {
      return AvoidanceOptions.withRodizioValue(base, 0);
    }
    return base;
  }
}
