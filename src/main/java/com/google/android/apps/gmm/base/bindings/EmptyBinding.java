package com.google.android.apps.gmm.base.bindings;

import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.LayerValue;

/**
 * Bordered backgrounds: the border colour fills the whole bounds and the fill colour is drawn over
 * it, inset by each side's border width. A divider band with lines above and below only passes
 * widths of 0, 1, 0 and 1.
 */
public final class EmptyBinding {

  private EmptyBinding() {}

  public static DrawableValue create(ColorValue2 fill, ColorValue2 border, Dimension left,
      Dimension top, Dimension right, Dimension bottom) {
    DrawableValue insetFill = DrawableFactory.insetDrawable(fill, left, top, right, bottom);
    return new LayerValue(new Object[] {fill, border, left, top, right, bottom},
        new DrawableValue[] {border, insetFill});
  }
}
