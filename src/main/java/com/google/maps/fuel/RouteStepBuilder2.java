/*
 * Builder for RouteStep3, seeded with RouteStep3.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class RouteStepBuilder2 extends com.google.ag.bl<RouteStep3, RouteStepBuilder2>
  implements com.google.ag.dh
{
  RouteStepBuilder2()
  {
    super(RouteStep3.DEFAULT_INSTANCE);
  }
}
