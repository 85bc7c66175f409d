/*
 * Builder for MapTileRequest, seeded with MapTileRequest's shared default instance.
 */
package com.google.ah.messages;

public final class ServiceRequestBuilder extends com.google.ag.bl<MapTileRequest, ServiceRequestBuilder> implements com.google.ag.dh {

  ServiceRequestBuilder() {
    super(MapTileRequest.DEFAULT_INSTANCE);
  }
}
