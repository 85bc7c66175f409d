/*
 * Extends bl for ResponseEnvelope, seeding it with ResponseEnvelope.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class ActionRequestBuilder2 extends com.google.ag.bl<ResponseEnvelope, ActionRequestBuilder2>
      implements
        com.google.ag.dh {
  ActionRequestBuilder2() {
    super(ResponseEnvelope.DEFAULT_INSTANCE);
  }
}
