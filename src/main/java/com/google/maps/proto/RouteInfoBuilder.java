/*
 * Its package-private constructor passes RouteInfo3.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto;

public final class RouteInfoBuilder extends com.google.ag.bl<
    RouteInfo3, RouteInfoBuilder> implements
    com.google.ag.dh {
  RouteInfoBuilder() {
    super(RouteInfo3.DEFAULT_INSTANCE);
  }

}
