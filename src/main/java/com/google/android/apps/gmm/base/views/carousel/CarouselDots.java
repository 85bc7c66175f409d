package com.google.android.apps.gmm.base.views.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.ec;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.v;

/**
 * A view that draws some number of dots used for navigating carousels. The number of dots drawn on
 * this view will be {@code dotCount}, with the dot in position {@code selectedIndex} being drawn
 * with a slightly larger radius as an indication that the page at that index is being viewed in the
 * carousel.
 */
public class CarouselDots extends FrameLayout {

  // The default event handler for all CarouselDots.
  private static final ec DEFAULT_BINDER = new CarouselDotsBinder();

  // Paint object used for drawing dots.
  private final Paint dotPaint = new Paint();

  // Number of dots to draw
  public int dotCount;
  // Index of the dot that is being viewed in the carousel.
  public int selectedIndex;
  // The color to draw the dots in.
  public int dotColor = Color.WHITE;

  public CarouselDots(Context context, @f.a.a_2 AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  /**
   * Builds a curvular node spec for this view with the given child properties.
   */
  public static h_2 createSpec(m... children) {
    return new f_2(CarouselDots.class, children);
  }

  /**
   * Sets the color of the dots.
   */
  public static <T extends di> ac<T> bindDotColor(v dotColorValue) {
    return cm.a(CarouselDotsProperty.CAROUSEL_DOTS_COLOR, dotColorValue, DEFAULT_BINDER);
  }

  /**
   * Sets the number of dots.
   */
  public static <T extends di> ac<T> bindDotCount(Integer dotCountObservable) {
    return cm.a(CarouselDotsProperty.CAROUSEL_DOTS_COUNT, dotCountObservable, DEFAULT_BINDER);
  }

  /**
   * Sets the selected index in the carousel.
   */
  public static <T extends di> ac<T> bindDotIndex(Integer dotIndexObservable) {
    return cm.a(CarouselDotsProperty.CAROUSEL_DOTS_INDEX, dotIndexObservable, DEFAULT_BINDER);
  }

  @Override
  protected final void onAttachedToWindow() {
    // FrameLayout skips onDraw by default; enable drawing so the dots are rendered.
    setWillNotDraw(false);
    super.onAttachedToWindow();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // We need to have at least two dots in order for this view to be useful.
    if (dotCount < 2) {
      // Draw nothing.
      return;
    }

    // This is the density scale factor, so 5 and 8 below are in dp.
    float displayDpi = getContext().getResources().getDisplayMetrics().density;
    float normalDotSize = 5 * displayDpi;
    float dotPadding = 8 * displayDpi;

    // We determine couple of things:
    // - Distance between centers of two adjacent dots.
    // - Horizontal offset of the first dot (left most).
    // - Vertical offset of all the dots.
    float width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
    // Gap between dots is the free width split over dotCount-1 gaps, capped at 8dp and floored at
    // 0. At density 2 with width 100 and 5 dots: (100-50)/4 = 12.5, so dotDistance = 10 + 12.5 =
    // 22.5.
    float dotDistance =
        normalDotSize + Math.max(Math.min(dotPadding, (width - dotCount * normalDotSize) / (dotCount - 1)), 0);
    // Centers the row. In the example above, (100 - 4*22.5)/2 = 5, so the first dot's left edge
    // sits at 0.
    float dotsOffsetHorizontal = (width - (dotCount - 1) * dotDistance) / 2;
    // Dot centers sit 15dp plus half a dot above the bottom edge.
    float dotsOffsetVertical = getMeasuredHeight() - 15 * displayDpi - normalDotSize / 2;

    // Setup the paint object with correct settings.
    dotPaint.setAntiAlias(true);
    dotPaint.setStyle(Paint.Style.FILL);
    dotPaint.setColor(dotColor);

    // If our current layout direction is RTL, we will
    // draw everything in reverse order.
    boolean mirrored =
        getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

    // Draw all the dots.
    for (int i = 0; i < dotCount; i++) {
      // If not mirrored, it's simple; just send the loop counter.
      // If mirrored, we need to invert the loop counter for matching.
      int currentMirroredIndex = mirrored ? dotCount - i - 1 : i;
      // The selected dot gets radius size/1.5, about 6.7px against 5px for the others at density
      // 2.
      canvas.drawCircle(
          /*x=*/ dotsOffsetHorizontal,
          /*y=*/ dotsOffsetVertical,
          /*radius=*/ currentMirroredIndex == selectedIndex
              ? (float) (normalDotSize / 1.5)
              : normalDotSize / 2,
          dotPaint);
      // x always advances left to right. Only the index compared with selectedIndex is reversed
      // for RTL.
      dotsOffsetHorizontal += dotDistance;
    }
  }
}
