/*
 * Builder for RouteStep4, seeded with RouteStep4.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class RouteStepBuilder3 extends com.google.ag.bl<RouteStep4, RouteStepBuilder3> implements com.google.ag.dh {
  RouteStepBuilder3() {
    super(RouteStep4.DEFAULT_INSTANCE);
  }
}
