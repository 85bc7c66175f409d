/*
 * Dimension that reports zero pixels, pixel size and pixel offset in any context; the carousel
 * item uses it as its row layout.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * Zero dimension for carousel items.
 */
final class ZeroPaddingProvider implements Dimension {
  @Override
  public float getPixels(Context context) {
    return 0;
  }

  @Override
  public int getPixelSize(Context context) {
    return 0;
  }

  @Override
  public int getPixelOffset(Context context) {
    return 0;
  }
}
