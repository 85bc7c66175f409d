/*
 * Package-private builder that gives PingRequest3.DEFAULT_INSTANCE to bl; PingRequest3's code 5
 * creates it.
 */
package com.google.maps.fuel;

public final class PingRequestBuilder3 extends com.google.ag.bl<PingRequest3, PingRequestBuilder3> implements com.google.ag.dh {
  PingRequestBuilder3() {
    super(PingRequest3.DEFAULT_INSTANCE);
  }
}
