/*
 * Builder for ClientConfig, seeded with ClientConfig.DEFAULT_INSTANCE; only this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class RouteOptionsBuilder3 extends com.google.ag.bl<ClientConfig, RouteOptionsBuilder3> implements com.google.ag.dh {
  RouteOptionsBuilder3() {
    super(ClientConfig.DEFAULT_INSTANCE);
  }
}
