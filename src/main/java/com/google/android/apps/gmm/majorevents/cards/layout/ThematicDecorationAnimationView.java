/*
 * Sizes a LottieAnimationView from its drawable's intrinsic aspect ratio, following the public
 * scaleType field. onMeasure reads that field on every pass, so a newly assigned value applies
 * from the next measurement; with no drawable, measuring is left to the superclass. Static helpers
 * build a layout node for this class and a binding keyed by THEMATIC_DECORATION_SCALE_TYPE that
 * passes model values through one shared converter.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.maps.entity.ImageScaleType;

/**
 * A Lottie animation that draws a thematic decoration.
 */
public class ThematicDecorationAnimationView extends LottieAnimationView {

  /**
   * Establishes how this view is sized relative to its container.
   */
  public ImageScaleType scaleType =
      ImageScaleType.UNKNOWN_SCALE_TYPE;

  public ThematicDecorationAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    Drawable drawable = getDrawable();

    if (drawable != null) {
      int measuredWidth;
      int measuredHeight;
      // Cases are ImageScaleType ordinals, so reordering that enum's constants changes which branch each value
      // takes.
      switch (scaleType.ordinal()) {
        case 0:
        case 3:
          measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
          measuredHeight = MeasureSpec.getSize(heightMeasureSpec);

          // Keep the larger measured side and derive the other from the drawable's aspect ratio.
          if (measuredWidth < measuredHeight) {
            // Here the width follows the height, so it can end up larger or smaller than the spec.
            // Example: a 500 by 800 spec with a 100 by 200 drawable gives a width of 800 * 100 /
            // 200 = 400.
            measuredWidth = measuredHeight
                * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            setMeasuredDimension(measuredWidth, measuredHeight);
          } else if (measuredHeight < measuredWidth) {
            // Example: a 1080 by 600 spec with a 200 by 100 drawable gives a height of 1080 * 100
            // / 200 = 540.
            measuredHeight = measuredWidth
                * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            setMeasuredDimension(measuredWidth, measuredHeight);
          } else {
            // When both sides are equal, the superclass does the measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
          }
          break;

        // The width drives the height. Example: width 900 with a 300 by 200 drawable gives a
        // height of 900 * 200 / 300 = 600.
        case 1:
          measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
          measuredHeight = measuredWidth
              * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();

          setMeasuredDimension(measuredWidth, measuredHeight);
          break;

        // The height drives the width, mirroring the width case.
        case 2:
          measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
          measuredWidth = measuredHeight
              * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();

          setMeasuredDimension(measuredWidth, measuredHeight);
          break;

        default:
          break;
      }
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  public static com.google.android.libraries.curvular.f.h_2 thematicDecorationAttributes(
      com.google.android.libraries.curvular.f.m... nodes) {
    return new com.google.android.libraries.curvular.f.f_2(
        ThematicDecorationAnimationView.class, nodes);
  }

  /**
   * One converter shared by every binding that thematicScaleTypeBinding creates.
   */
  private static final ec scaleTypeConverter = new ThematicDecorationBinder();

  public static <T extends di> com.google.android.libraries.curvular.f.ac<T> thematicScaleTypeBinding(
      com.google.android.libraries.curvular.f.ad<T, ImageScaleType> property) {
    return new com.google.android.libraries.curvular.f.y<>(
        ThematicDecorationScaleTypeKey.THEMATIC_DECORATION_SCALE_TYPE,
        property,
        scaleTypeConverter);
  }
}
