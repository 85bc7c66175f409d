/*
 * Produces the base drawable with a color filter built from the resolved tint and the fixed mode.
 * The filter object is cached in this instance between calls, so drawables made from one instance
 * can share a single filter.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

/**
 * A decorator value that encapsulates a drawable and overlays an additional color.
 */
public class TintedDrawable extends com.google.android.libraries.curvular.j.ag {

  private final DrawableValue baseDrawable;
  private final ColorValue2 tint;
  private final PorterDuff.Mode tintMode;

  private ColorFilter colorFilter;
  private int lastColor;

  public TintedDrawable(DrawableValue baseDrawable, ColorValue2 tint, PorterDuff.Mode tintMode) {
    super(new Object[] {baseDrawable, tint, tintMode});
    this.baseDrawable = baseDrawable;
    this.tint = tint;
    this.tintMode = tintMode;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    Drawable drawable = this.baseDrawable.createDrawable(context);
    // Mutating first keeps the filter from reaching other drawables that share the base drawable's
    // constant state.
    drawable.mutate();

    // The filter is rebuilt only when the resolved color changes.
    int color = this.tint.resolveColor(context);
    // The null check covers the first call, when lastColor still holds its default of 0; without
    // it, a resolved color of 0 would skip building a filter.
    if ((this.colorFilter == null) || (color != this.lastColor)) {
      this.colorFilter = new PorterDuffColorFilter(color, this.tintMode);
      this.lastColor = color;
    }

    drawable.setColorFilter(this.colorFilter);
    return drawable;
  }

}
