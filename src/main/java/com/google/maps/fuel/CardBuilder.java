/*
 * Seeded with Card.defaultInstance; Card's operation code 5 returns a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Card}.
 */
public final class CardBuilder extends
        com.google.ag.bl<Card, CardBuilder> implements com.google.ag.dh {
  CardBuilder() {
    super(Card.defaultInstance);
  }
}
