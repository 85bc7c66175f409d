/*
 * Builder for ZoneRequest, seeded with ZoneRequest.DEFAULT_INSTANCE and created only within the
 * package.
 */
package com.google.maps.fuel;

public final class ZoneRequestBuilder extends
    com.google.ag.bl<ZoneRequest, ZoneRequestBuilder>
    implements com.google.ag.dh {
  ZoneRequestBuilder() {
    super(ZoneRequest.DEFAULT_INSTANCE);
  }
}
