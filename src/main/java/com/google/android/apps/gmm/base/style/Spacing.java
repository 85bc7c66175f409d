package com.google.android.apps.gmm.base.style;

import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;

/** The spacing steps of the app's layouts, in dp. */
public final class Spacing {
  private Spacing() {}

  /** Space between a row's content and the screen's side edges. */
  public static Dimension horizontalPadding() {
    return DimensionValue.fromDp(16);
  }

  /** Space above and below a row's content. */
  public static Dimension verticalPadding() {
    return DimensionValue.fromDp(8);
  }

  /** One em of the body text, 16 dp. */
  public static Dimension em() {
    return DimensionValue.fromDp(16);
  }

  /** The largest step, two ems. */
  public static Dimension xl() {
    return DimensionValue.fromDp(32);
  }
}
