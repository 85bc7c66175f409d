/*
 * Rasterizes the source drawable through DropShadowRenderer and wraps the resulting bitmap in a
 * BitmapDrawable built with the context's resources. Every input is resolved on each
 * createDrawable call, and the renderer is invoked each time, so a new bitmap is produced per
 * call. Callers that draw often can keep the returned drawable instead of asking again.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.curvular.shadow.DropShadowRenderer;

/**
 * Renders the source drawable into a shadow bitmap.
 */
final class ProcessedBitmapValue extends DrawableValue {
  private final DrawableValue source;
  private final Dimension radius;
  private final Dimension spread;
  private final Dimension offset;
  private final ColorValue2 color;
  private final Boolean useDropEffect;

  ProcessedBitmapValue(
      Object[] ref,
      DrawableValue source,
      Dimension radius,
      Dimension spread,
      Dimension offset,
      ColorValue2 color,
      Boolean useDropEffect) {
    super(ref);
    this.source = source;
    this.radius = radius;
    this.spread = spread;
    this.offset = offset;
    this.color = color;
    this.useDropEffect = useDropEffect;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    // The radius is resolved with getPixelSize (rounded, at least 1 px when nonzero), while spread
    // and offset use getPixelOffset (truncated). The source drawable is created fresh for the
    // renderer.
    Bitmap bitmap =
        DropShadowRenderer.createDropShadowBitmap(
            source.createDrawable(context),
            radius.getPixelSize(context),
            spread.getPixelOffset(context),
            offset.getPixelOffset(context),
            color.resolveColor(context),
            useDropEffect);
    return new BitmapDrawable(context.getResources(), bitmap);
  }
}
