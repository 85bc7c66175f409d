/*
 * Seeded with Banner.defaultInstance; Banner's operation code 5 creates a new one.
 */
package com.google.maps.fuel;

/**
 * Builder for {@link Banner}.
 */
public final class BannerBuilder extends
    com.google.ag.bl<Banner, BannerBuilder> implements
    com.google.ag.dh {
  BannerBuilder() {
    super(Banner.defaultInstance);
  }
}
