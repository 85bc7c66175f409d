/*
 * Builder for RouteResponse, seeded with its shared default instance.
 */
package com.google.ah.messages;

public final class RouteResponseBuilder extends com.google.ag.bn<RouteResponse, RouteResponseBuilder> implements com.google.ag.dh {

  RouteResponseBuilder() {
    super(RouteResponse.DEFAULT_INSTANCE);
  }
}
