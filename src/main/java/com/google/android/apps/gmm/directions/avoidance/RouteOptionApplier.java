package com.google.android.apps.gmm.directions.avoidance;

import com.google.au.proto.RouteRequest4;

import java.io.Serializable;

/**
 * Defines a method to apply a specific route request option to an already constructed
 * {@link RouteRequest4}.
 */
public interface RouteOptionApplier extends Serializable {

  /**
   * @return The input {@link RouteRequest4} with the given option value applied.
   */
  RouteRequest4 apply(boolean value, RouteRequest4 base);
}
