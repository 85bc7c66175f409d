/*
 * Builder for Route, seeded with Route's default instance.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RouteBuilder extends bl<Route, RouteBuilder> implements dh {

  RouteBuilder() {
    super(Route.defaultInstance);
  }

}
