/*
 * Builder for Route2, seeded with Route2.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class RouteBuilder2 extends com.google.ag.bl<Route2, RouteBuilder2> implements com.google.ag.dh {
  RouteBuilder2() {
    super(Route2.DEFAULT_INSTANCE);
  }
}
