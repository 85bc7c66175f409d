/*
 * Package-private builder that gives RequestMetadata.DEFAULT_INSTANCE to bl; RequestMetadata's
 * code 5 creates it.
 */
package com.google.maps.fuel;

public final class RequestMetadataBuilder extends com.google.ag.bl<RequestMetadata, RequestMetadataBuilder> implements com.google.ag.dh {
  RequestMetadataBuilder() {
    super(RequestMetadata.DEFAULT_INSTANCE);
  }
}
