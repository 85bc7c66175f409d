package com.google.android.apps.gmm.majorevents.cards.layouts;

import com.google.android.libraries.curvular.drawable.DimensionValue;

/** The two insets a major event card layout gives: the primary and the secondary one. */
public final class CardColors {
  public final DimensionValue primary;
  public final DimensionValue secondary;

  public CardColors(DimensionValue primary, DimensionValue secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
