/*
 * Each call computes a fixed complex dimension and converts it to whole pixels using the owner's
 * current display metrics.
 */
package com.google.android.apps.gmm.ugc.tasks;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.libraries.curvular.dimens.ComplexDimension;

import java.math.RoundingMode;
import java.util.concurrent.Callable;

final class DimensionPixelSizeCallable implements Callable<Integer> {
  private final ChartCache owner;

  DimensionPixelSizeCallable(ChartCache owner) {
    this.owner = owner;
  }

  @Override
  public final Integer call() {
    ChartCache chartCache = this.owner;
    // 100dp packed as a TypedValue complex dimension.
    ComplexDimension dimension = new ComplexDimension(!com.google.common.o.a_2.a(100.0)
        ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 25601);
    Context context = chartCache.context;
    // complexToDimensionPixelSize scales by screen density and rounds to an int, so denser screens
    // give a larger pixel count for the same dimension.
    return TypedValue.complexToDimensionPixelSize(dimension.value,
        context.getResources().getDisplayMetrics());
  }
}
