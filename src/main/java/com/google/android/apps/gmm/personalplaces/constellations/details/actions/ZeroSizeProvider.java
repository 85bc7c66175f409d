/*
 * Reports zero for pixels, offset and size whatever the context. HeroCarouselDelegate returns it
 * as its row layout.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.content.Context;

import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * Dimension that is always zero.
 *
 */
final class ZeroSizeProvider implements Dimension {
  @Override
  public float getPixels(Context context) {
    return 0;
  }

  @Override
  public int getPixelOffset(Context context) {
    return 0;
  }

  @Override
  public int getPixelSize(Context context) {
    return 0;
  }
}
