/*
 * Builder whose message type is Address2, seeded with Address2.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class ResourceRequestBuilder extends com.google.ag.bl<Address2, ResourceRequestBuilder> implements com.google.ag.dh {
  ResourceRequestBuilder() {
    super(Address2.DEFAULT_INSTANCE);
  }
}
