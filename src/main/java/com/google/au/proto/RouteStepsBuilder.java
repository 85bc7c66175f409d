/*
 * Builder for RouteSteps, and its constructor passes RouteSteps.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;

public final class RouteStepsBuilder extends bl<RouteSteps, RouteStepsBuilder> implements com.google.ag.dh {
  RouteStepsBuilder() {
    super(RouteSteps.DEFAULT_INSTANCE);
  }
}
