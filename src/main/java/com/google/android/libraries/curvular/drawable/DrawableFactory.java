package com.google.android.libraries.curvular.drawable;

import android.graphics.Paint;

/**
 * Creates common {@link DrawableValue}s, including shape drawables, etc.
 */
public final class DrawableFactory {
  /**
   * Creates a {@link DrawableValue} that resizes the drawable from the given {@code source}.
   *
   * @param source drawable spec to be resized
   * @param width new width
   * @param height new height
   */
  public static com.google.android.libraries.curvular.j.ag sizedDrawable(
      DrawableValue source, Dimension width, Dimension height) {
    // The same inputs go into ref and into the constructor; keep both lists in the same order when
    // adding a parameter.
    Object[] ref = new Object[] {source, width, height};
    return new SizedDrawableValue(ref, source, width, height);
  }



  /**
   * Creates a {@link DrawableValue} that renders the drawable from the given {@code source} with
   * the given insets.
   *
   * @param source drawable spec to be inset
   * @param left left inset
   * @param top top inset
   * @param right right inset
   * @param bottom bottom inset
   */
  public static DrawableValue insetDrawable(
      DrawableValue source,
      Dimension left, Dimension top,
      Dimension right, Dimension bottom) {
    // Insets are resolved later as pixel offsets, which truncate toward zero.
    Object[] ref = new Object[] {source, left, top, right, bottom};
    return new InsetValue(ref, source, left, top, right, bottom);
  }

  /**
   * Creates a {@link DrawableValue} that renders a shadow bitmap of the drawable from the given
   * {@code source}.
   *
   * @param source drawable spec to be shadowed
   * @param radius blurring radius to be applied
   * @param spread how much the shadow spreads around the source
   * @param offset the offset of the shadow
   * @param color color of the shadow
   * @param useDropEffect drop effect flag passed on to the shadow renderer
   */
  public static DrawableValue blurredDrawable(
      DrawableValue source,
      Dimension radius,
      Dimension spread,
      Dimension offset,
      ColorValue2 color,
      Boolean useDropEffect) {
    Object[] ref = new Object[] {source, radius, spread, offset, color, useDropEffect};
    return new ProcessedBitmapValue(
        ref, source, radius, spread, offset, color, useDropEffect);
  }
  /**
   * Creates a {@link DrawableValue} based on the given {@code source} and a specific scale level.
   *
   * @param source drawable spec to be scaled
   * @param scaleRatio the scale ratio to apply
   */
  public static DrawableValue scaledDrawable(DrawableValue source, float scaleRatio) {
    // Drawable levels run from 0 to 10000, so a ratio of 0.5 gives level 5000. The ref keeps the
    // raw ratio, not the rounded level.
    int level = Math.round(10000 * scaleRatio);
    Object[] ref = new Object[] {source, scaleRatio};
    return new ScaleLevelValue(ref, source, level);
  }

  /**
   * Creates a {@link DrawableValue} containing a shape drawable.
   *
   * @param shape shape that represents the shape of the returned drawable
   * @param color the color of the given shape
   * @param style the Paint.Style used when drawing the shape
   * @param strokeWidth width of the stroke; not applied if null
   */
  public static com.google.android.libraries.curvular.j.ag shapeDrawable(
      ShapeSpec shape,
      ColorValue2 color,
      Paint.Style style,
      @f.a.a_2 Dimension strokeWidth) {
    // A null strokeWidth is still placed in ref and is passed on unchanged.
    Object[] ref = new Object[] {shape, color, style, strokeWidth};
    return new ShapeValue(ref, shape, color, style, strokeWidth);
  }

  /** Same as {@link #shapeDrawable}, under the name that card layouts call. */
  public static com.google.android.libraries.curvular.j.ag create(
      ShapeSpec shape,
      ColorValue2 color,
      Paint.Style style,
      @f.a.a_2 Dimension strokeWidth) {
    return shapeDrawable(shape, color, style, strokeWidth);
  }

  /** Same as {@link #shapeDrawable}. */
  public static com.google.android.libraries.curvular.j.ag shape(
      ShapeSpec shape,
      ColorValue2 color,
      Paint.Style style,
      @f.a.a_2 Dimension strokeWidth) {
    return shapeDrawable(shape, color, style, strokeWidth);
  }
}
