/*
 * Builder for RouteStep, created from RouteStep.DEFAULT_INSTANCE inside this package.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteStepBuilder extends bl<RouteStep, RouteStepBuilder> implements dh {
  RouteStepBuilder() {
    super(RouteStep.DEFAULT_INSTANCE);
  }
}
