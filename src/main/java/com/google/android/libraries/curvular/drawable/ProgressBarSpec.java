/*
 * Builds the two-layer drawable a progress bar uses: a rounded background in one color under a
 * rounded fill in another color, clipped from the left. Both colors are resolved each time
 * createDrawable runs, and the layer ids let a ProgressBar find the fill layer and set its level.
 */
package com.google.android.libraries.curvular.drawable;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.util.TypedValue;
import android.view.Gravity;

/** A spec that turns into a background-and-fill drawable for a progress bar. */
public final class ProgressBarSpec extends DrawableValue {
  private final ColorValue2 backgroundColor;
  private final ColorValue2 progressColor;
  private final DimensionValue cornerRadius;

  public ProgressBarSpec(
      ColorValue2 backgroundColor,
      ColorValue2 progressColor,
      DimensionValue cornerRadius) {
    // Only the two colors are handed to the superclass; cornerRadius is kept in its own field.
    super(new Object[] {backgroundColor, progressColor});
    this.backgroundColor = backgroundColor;
    this.progressColor = progressColor;
    this.cornerRadius = cornerRadius;
  }

  @Override
  public final Drawable createDrawable(Context context) {
    int backgroundColor = this.backgroundColor.resolveColor(context);
    int progressColor = this.progressColor.resolveColor(context);

    PaintDrawable progressBarBackground = new PaintDrawable(backgroundColor);
    PaintDrawable progressBarFill = new PaintDrawable(progressColor);

    // cornerRadius.value is a packed complex dimension that TypedValue turns into pixels with the
    // display metrics; both layers get the same radius, so the fill's corners match the
    // background's.
    progressBarBackground.setCornerRadius(
        TypedValue.complexToDimension(cornerRadius.value,
                                      context.getResources().getDisplayMetrics()));
    progressBarFill.setCornerRadius(
      TypedValue.complexToDimension(cornerRadius.value,
                                    context.getResources().getDisplayMetrics()));

    // Left gravity with horizontal clipping reveals the fill from the left edge: at level 0 none
    // of it shows, at 10000 all of it.
    ClipDrawable clippedProgressBarFill = new ClipDrawable(
        progressBarFill,
        Gravity.LEFT,
        ClipDrawable.HORIZONTAL);

    LayerDrawable result = new LayerDrawable(new Drawable[] {
        progressBarBackground,
        clippedProgressBarFill
    });

    // Index 0 is the background and index 1 the clipped fill, matching the array above.
    result.setId(0, android.R.id.background);
    result.setId(1, android.R.id.progress);

    return result;
  }
}
