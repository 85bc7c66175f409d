/*
 * Holds public, mutable fit flags and start and end paddings, defaulting to true and to FabSpecs
 * values. withStartPadding replaces the start padding with a packed dimension and returns the same
 * builder for chaining.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import com.google.android.libraries.curvular.drawable.aw;

import java.math.RoundingMode;

public final class FabPaddingBuilder {
  public boolean fitWidth = true;
  public boolean fitHeight = true;
  public aw startPadding = FabSpecs.twelveDpSize();
  public aw endPadding = FabSpecs.twelveDpPadding();

  /**
   * Example: 12 on the whole-number branch packs to 12 << 8 | 1 = 3073.
   */
  public final FabPaddingBuilder withStartPadding(int startPadding) {
    double padding = startPadding;
    // Packed dimension value: whole numbers are stored directly, other values in 1/128 steps.
    this.startPadding = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(padding)
        ? (com.google.common.o.a_2.a(padding * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) padding & 0xffffff) << 8 | 1);
    return this;
  }
}
