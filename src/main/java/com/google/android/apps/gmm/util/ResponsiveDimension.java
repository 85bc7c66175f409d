/*
 * Wraps two aw dimensions and forwards each of the three lookups to one of them, chosen by
 * ButtonDimensions.isScreenWidthAtLeast.
 */
package com.google.android.apps.gmm.util;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.aw;

// Uses the wide value once the smallest screen width reaches the threshold.
final class ResponsiveDimension implements aw {

  private final aw defaultValue;
  private final aw wideValue;
  private final int minWidthDp;

  ResponsiveDimension(aw defaultValue, aw wideValue, int minWidthDp) {
    this.defaultValue = defaultValue;
    this.wideValue = wideValue;
    this.minWidthDp = minWidthDp;
  }

  @Override
  public final float a(Context context) {
    // The width is checked on every call, so a configuration change takes effect at the next
    // lookup. For example, with a threshold of 360, a 360dp device gets wideValue and a 359dp
    // device gets defaultValue.
    return ButtonDimensions.isScreenWidthAtLeast(context, this.minWidthDp) ? this.wideValue.a(context) : this.defaultValue.a(context);
  }

  @Override
  public final int b(Context context) {
    return ButtonDimensions.isScreenWidthAtLeast(context, this.minWidthDp) ? this.wideValue.b(context) : this.defaultValue.b(context);
  }

  @Override
  public final int c(Context context) {
    return ButtonDimensions.isScreenWidthAtLeast(context, this.minWidthDp) ? this.wideValue.c(context) : this.defaultValue.c(context);
  }
}
