/*
 * Builder for RouteDetail, seeded with RouteDetail.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class RouteDetailBuilder extends com.google.ag.bl<RouteDetail, RouteDetailBuilder> implements com.google.ag.dh {
  RouteDetailBuilder() {
    super(RouteDetail.DEFAULT_INSTANCE);
  }
}
