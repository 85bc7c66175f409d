package com.google.android.apps.gmm.base.styles;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.style.Spacing;
import com.google.android.libraries.curvular.drawable.Dimension;

/** The paddings of the app's layouts, under the names its layouts use; the values are in Dimensions. */
public final class Paddings {
  private Paddings() {}

  public static Dimension defaultPaddings() {
    return Dimensions.defaultPaddings();
  }

  public static Dimension largeSquarePaddings() {
    return Dimensions.largeSquarePaddings();
  }

  public static Dimension negatedDeprecatedPaddings(int offset) {
    return Dimensions.negatedPaddings(offset);
  }

  /** The start padding of a row's content. */
  public static Dimension contentPadding() {
    return Spacing.horizontalPadding();
  }
}
