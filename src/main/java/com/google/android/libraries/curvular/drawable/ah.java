package com.google.android.libraries.curvular.drawable;

import android.graphics.Paint;

/** Shape drawables, under the short names. */
public class ah {
  protected ah() {}

  /** The shape filled or stroked with the color; a null stroke width leaves the default. */
  public static com.google.android.libraries.curvular.j.ag a(ShapeSpec shape, ColorValue2 color, Paint.Style style,
      @f.a.a_2 Dimension strokeWidth) {
    return (com.google.android.libraries.curvular.j.ag) DrawableFactory.shapeDrawable(shape, color, style, strokeWidth);
  }

  /** The drawable (or color) resized to the width and height. */
  public static com.google.android.libraries.curvular.j.ag a(DrawableValue source, Dimension width,
      Dimension height) {
    return (com.google.android.libraries.curvular.j.ag)
        DrawableFactory.sizedDrawable(source, width, height);
  }
}
