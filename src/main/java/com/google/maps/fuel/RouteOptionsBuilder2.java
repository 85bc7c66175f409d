/*
 * Builder for RouteOptions2, seeded with RouteOptions2.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class RouteOptionsBuilder2 extends com.google.ag.bl<RouteOptions2, RouteOptionsBuilder2>
  implements com.google.ag.dh
{
  RouteOptionsBuilder2()
  {
    super(RouteOptions2.DEFAULT_INSTANCE);
  }
}
