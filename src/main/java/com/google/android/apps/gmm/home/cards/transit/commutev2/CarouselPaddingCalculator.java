/*
 * Computes one length for the layout system in three numeric forms. Each form is the wide end
 * margin from CommuteCardStyles, converted with the display metrics, plus the bottom padding of a
 * newly created carousel background drawable. getBackgroundPadding writes that padding into one
 * reused Rect.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;

import com.google.android.libraries.curvular.drawable.Dimension;

/**
 * A dimension equal to the wide end margin plus the bottom padding of
 * {@link CommuteCarouselBinder#CAROUSEL_BACKGROUND}.
 */
final class CarouselPaddingCalculator implements Dimension {

  /**
   * Reused output buffer for getPadding; its contents hold only until the next call.
   */
  private final Rect paddingRect = new Rect();

  @Override
  public final float getPixels(Context context) {
    return TypedValue.complexToDimension(
        CommuteCardStyles.WIDE_MARGIN_END.value,
        context.getResources().getDisplayMetrics())
        + getBackgroundPadding(context).bottom;
  }

  /**
   * Integer form: TypedValue truncates the margin to whole pixels before the padding is added.
   */
  @Override
  public final int getPixelOffset(Context context) {
    return TypedValue.complexToDimensionPixelOffset(
        CommuteCardStyles.WIDE_MARGIN_END.value,
        context.getResources().getDisplayMetrics())
        + getBackgroundPadding(context).bottom;
  }

  /**
   * Size form: TypedValue rounds the margin, keeping a nonzero margin at least one pixel, before
   * the padding is added.
   */
  @Override
  public final int getPixelSize(Context context) {
    return TypedValue.complexToDimensionPixelSize(
        CommuteCardStyles.WIDE_MARGIN_END.value,
        context.getResources().getDisplayMetrics())
        + getBackgroundPadding(context).bottom;
  }

  private Rect getBackgroundPadding(Context context) {
    // A new drawable is created on every call to fill paddingRect; callers read only its bottom
    // edge.
    CommuteCarouselBinder.CAROUSEL_BACKGROUND.createDrawable(context).getPadding(paddingRect);
    return paddingRect;
  }
}
