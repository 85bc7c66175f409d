/*
 * Seeds its superclass with Header.DEFAULT_INSTANCE; its package-private constructor limits
 * creation to this package.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Header}.
 */
public final class SummaryBuilder extends
    com.google.ag.bl<Header, SummaryBuilder> implements
        com.google.ag.dh {
  SummaryBuilder() {
    super(Header.DEFAULT_INSTANCE);
  }
}
