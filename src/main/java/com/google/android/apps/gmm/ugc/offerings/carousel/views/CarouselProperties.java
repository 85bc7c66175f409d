package com.google.android.apps.gmm.ugc.offerings.carousel.views;

import com.google.android.libraries.curvular.drawable.DimensionValue;

/**
 * Properties for configuring carousels.
 */
public abstract class CarouselProperties {

  /** Whether additional padding should be applied around items in the carousel. */
  public abstract boolean isUseItemPadding();

  /** Whether this carousel is read only. */
  public abstract boolean isReadOnly();

  /**
   * Used as the carousel's layout height; it must be a Sizeable, since CarouselElement casts it.
   */
  public abstract DimensionValue getHeight();

}
