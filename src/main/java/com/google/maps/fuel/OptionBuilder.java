/*
 * Seeded with Option.defaultInstance; Option's operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Option}.
 */
public final class OptionBuilder extends
    com.google.ag.bl<Option, OptionBuilder> implements com.google.ag.dh {
  OptionBuilder() {
    super(Option.defaultInstance);
  }
}
