/*
 * Keys that CarouselDotsBinder switches on to set dot color, count or index.
 */
package com.google.android.apps.gmm.base.views.carousel;

import com.google.android.libraries.curvular.dz;

/**
 * Supported properties for CarouselDots.
 */
enum CarouselDotsProperty implements dz {
  CAROUSEL_DOTS_COLOR,
  CAROUSEL_DOTS_COUNT,
  CAROUSEL_DOTS_INDEX;
}
