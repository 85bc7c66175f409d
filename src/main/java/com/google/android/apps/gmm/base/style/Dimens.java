package com.google.android.apps.gmm.base.style;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;

/** Dimensions of the app's layouts; the paddings are those of {@link Spacing}. */
public final class Dimens {
  private Dimens() {}

  public static Dimension horizontalPadding() {
    return Spacing.horizontalPadding();
  }

  public static Dimension verticalPadding() {
    return Spacing.verticalPadding();
  }

  /** Space between items of a list or row. */
  public static Dimension itemSpacing() {
    return DimensionValue.fromDp(8);
  }

  /** A floating action button's size, 48 dp, as base.components.Dimensions.fabSize gives it. */
  public static DimensionValue fabSize() {
    return DimensionValue.fromDp(48);
  }
}
