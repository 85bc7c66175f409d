/*
 * Builder for PingRequest4, seeded with PingRequest4.DEFAULT_INSTANCE through its superclass.
 */
package com.google.maps.fuel;

public final class PingRequestBuilder4 extends com.google.ag.bl<PingRequest4, PingRequestBuilder4>
  implements com.google.ag.dh
{
  PingRequestBuilder4()
  {
    super(PingRequest4.DEFAULT_INSTANCE);
  }
}
