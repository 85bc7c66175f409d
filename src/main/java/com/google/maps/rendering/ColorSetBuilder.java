package com.google.maps.rendering;

/**
 * Made by ColorSet.a index 5 and seeded with ColorSet.DEFAULT_INSTANCE.
 */
public final class ColorSetBuilder extends
    com.google.ag.bl<
        ColorSet, ColorSetBuilder>
    implements com.google.ag.dh {
  ColorSetBuilder() {
    super(ColorSet.DEFAULT_INSTANCE);
  }

}
