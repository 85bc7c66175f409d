/*
 * Created by Ack for operation code 5 and seeded with Ack.defaultInstance.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Ack}.
 */
public final class AckBuilder extends
    com.google.ag.bl<Ack, AckBuilder> implements com.google.ag.dh {
  AckBuilder() {
    super(Ack.defaultInstance);
  }
}
