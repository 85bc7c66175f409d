/*
 * Builder for Stop, seeded with Stop.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.proto3;

public final class StopBuilder2 extends com.google.ag.bl<Stop, StopBuilder2> implements com.google.ag.dh {
  StopBuilder2() {
    super(Stop.DEFAULT_INSTANCE);
  }
}
