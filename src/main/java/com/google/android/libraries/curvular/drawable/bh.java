package com.google.android.libraries.curvular.drawable;

/** A gradient drawable built by the given steps, under the short names. */
public class bh extends GradientDrawableSpec {
  public bh(bg[] steps) {
    super(steps);
  }
}
