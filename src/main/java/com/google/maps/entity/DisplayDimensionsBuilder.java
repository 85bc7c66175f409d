/*
 * Builder seeded with DisplayDimensions.DEFAULT_INSTANCE; DisplayDimensions.a creates it when
 * asked with method 5.
 */
package com.google.maps.entity;

public final class DisplayDimensionsBuilder extends com.google.ag.bl<DisplayDimensions, DisplayDimensionsBuilder> implements com.google.ag.dh {
  DisplayDimensionsBuilder() {
    super(DisplayDimensions.DEFAULT_INSTANCE);
  }
}
