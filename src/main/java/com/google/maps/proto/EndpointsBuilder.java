/*
 * Its package-private constructor passes Endpoints.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto;

public final class EndpointsBuilder extends com.google.ag.bl<
    Endpoints, EndpointsBuilder> implements
    com.google.ag.dh {
  EndpointsBuilder() {
    super(Endpoints.DEFAULT_INSTANCE);
  }

}
