/*
 * Builder for RouteOptions, returned by dispatch case 4 from RouteOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto;

import com.google.ag.dh;

public final class RouteOptionsBuilder
    extends com.google.ag.bl<RouteOptions, RouteOptionsBuilder>
    implements dh {

  RouteOptionsBuilder() {
    super(RouteOptions.DEFAULT_INSTANCE);
  }

}
