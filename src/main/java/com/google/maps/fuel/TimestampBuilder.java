/*
 * Seeded with Timestamp2.defaultInstance, whose fields are 0; Timestamp2's operation code 5
 * creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Timestamp2}.
 */
public final class TimestampBuilder extends
    com.google.ag.bl<Timestamp2, TimestampBuilder> implements
        com.google.ag.dh {
  TimestampBuilder() {
    super(Timestamp2.defaultInstance);
  }
}
