/*
 * Computes the station sheet's peek height in pixels when the page calls it, converting a fixed
 * dimension value with the display metrics of the Context reached through the fragment's z_3
 * field.
 */
package com.google.android.apps.gmm.directions;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.math.RoundingMode;
import java.util.concurrent.Callable;

/** Computes the sheet's peek height in pixels. */
final class PeekHeightCallable implements Callable {
  private final TransitStationFragment fragment;

  @Override
  public final Object call() {
    android.support.v4.app.k_2 fragment = this.fragment;
    // Either branch yields an int packed in TypedValue complex format, which
    // complexToDimensionPixelSize decodes below.
    DimensionValue value = new DimensionValue(
        !com.google.common.o.a_2.a((double) 86)
            ? (com.google.common.o.a_2.a((double) 11008, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8
                | 0x11
            : 0x5601);
    android.support.v4.app.y requestQueue = fragment.z_3;
    Context context = null;
    if (requestQueue != null) {
      context = requestQueue.b;
    }
    // complexToDimensionPixelSize rounds the scaled size to whole pixels.
    return TypedValue.complexToDimensionPixelSize(
        value.complexValue, context.getResources().getDisplayMetrics());
  }

  PeekHeightCallable(TransitStationFragment fragment) {
    this.fragment = fragment;
  }
}
