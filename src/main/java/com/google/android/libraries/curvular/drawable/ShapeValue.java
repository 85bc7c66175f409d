/*
 * Builds a ShapeDrawable from the ShapeSpec and configures its paint color, style and optional
 * stroke width from the context each time createDrawable runs.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

final class ShapeValue extends com.google.android.libraries.curvular.j.ag {

  private final ShapeSpec shape;
  private final ColorValue2 color;
  private final Paint.Style style;
  private final Dimension strokeWidth; // Stroke not applied if null.

  ShapeValue(
      Object[] ref,
      ShapeSpec shape,
      ColorValue2 color,
      Paint.Style style,
      Dimension strokeWidth) {
    super(ref);
    this.shape = shape;
    this.color = color;
    this.style = style;
    this.strokeWidth = strokeWidth;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // A fresh Shape and ShapeDrawable are made on each call, so drawables handed to different
    // views do not share a Paint.
    Shape shape = this.shape.createShape(context);
    ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
    Paint paint = shapeDrawable.getPaint();
    paint.setColor(color.resolveColor(context));
    paint.setStyle(style);
    // Stroke width matters only for the STROKE and FILL_AND_STROKE styles. When it is null, the
    // paint keeps its default width of 0, which Android draws as a one-pixel hairline.
    if (strokeWidth != null) {
      paint.setStrokeWidth(strokeWidth.getPixels(context));
    }
    return shapeDrawable;
  }
}
