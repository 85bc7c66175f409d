/*
 * Builder for EmptyPayload, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class EmptyPayloadBuilder extends
    com.google.ag.bl<EmptyPayload, EmptyPayloadBuilder>
    implements com.google.ag.dh {
  EmptyPayloadBuilder() {
    super(EmptyPayload.DEFAULT_INSTANCE);
  }
}
