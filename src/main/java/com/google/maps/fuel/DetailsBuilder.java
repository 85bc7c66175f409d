/*
 * Seeded with Details.defaultInstance; Details's operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Details}.
 */
public final class DetailsBuilder extends
    com.google.ag.bl<Details, DetailsBuilder> implements com.google.ag.dh {
  DetailsBuilder() {
    super(Details.defaultInstance);
  }
}
