/*
 * Wraps the source in a centered ScaleDrawable with scale factor 1 on both axes, sets its level
 * once, and hides later level changes behind NoLevelChangeDrawable. With factor 1, level 10000
 * shows the child at full size and lower levels shrink it in proportion.
 * DrawableFactory.scaledDrawable maps a ratio of 0.5 to level 5000, which gives half size; level 0
 * draws nothing.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ScaleDrawable;
import android.view.Gravity;

/** Corresponds to {@link ScaleDrawable} with a fixed scale level. */
final class ScaleLevelValue extends DrawableValue {

  private final DrawableValue source;
  private final int level;

  ScaleLevelValue(Object[] ref, DrawableValue source, int level) {
    super(ref);
    this.source = source;
    this.level = level;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    ScaleDrawable drawable =
        new ScaleDrawable(source.createDrawable(context), Gravity.CENTER, 1, 1);
    // The level must be set on the ScaleDrawable before wrapping, since the wrapper reports later
    // level changes as having no effect.
    drawable.setLevel(level);
    return new NoLevelChangeDrawable(drawable);
  }
}
