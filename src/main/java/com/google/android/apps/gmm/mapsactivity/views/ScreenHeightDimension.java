/*
 * A Dimension equal to the display height in pixels, read from the context's resources on every
 * call so it follows the current display metrics; the float, offset and size forms all return that
 * same value.
 */
package com.google.android.apps.gmm.mapsactivity.views;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.Dimension;

public final class ScreenHeightDimension implements Dimension {

  @Override
  public final float getPixels(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  @Override
  public final int getPixelOffset(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  @Override
  public final int getPixelSize(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }
}
