/*
 * Builder for Heartbeat2, seeded from Heartbeat2.DEFAULT_INSTANCE through its constructor.
 */
package com.google.maps.fuel;

public final class HeartbeatBuilder2 extends com.google.ag.bl<Heartbeat2, HeartbeatBuilder2>
  implements com.google.ag.dh
{
  HeartbeatBuilder2()
  {
    super(Heartbeat2.DEFAULT_INSTANCE);
  }
}
