/*
 * Paints a white rounded-rectangle card background with a grey shadow that is blurred outward and
 * shifted down. A small downward-pointing tail sits on the bottom edge at a fixed horizontal
 * position. All sizes are dp-based complex values, resolved once in the constructor against the
 * display metrics. Each draw rebuilds one outline path from four corner arcs and the optional
 * tail. The spacing handed to CardBackgroundDecoration is the corner radius plus the shadow
 * offset, rounded up.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;

import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * A dynamically drawn, shadowed background with rounded corners for RecyclerView.
 */
final class ShadowedBackgroundDecoration extends CardBackgroundDecoration {
  // Complex dimension values built from dp amounts.
  private static final DimensionValue edgeMargin =
      new DimensionValue(!a_2.a(64.0)
          ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
  /**
   * Half-width of the tail, and also its depth below the bottom edge.
   */
  private static final DimensionValue tailRadius =
      new DimensionValue(!a_2.a(8.0)
          ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
  /**
   * Radius passed to the outer BlurMaskFilter of the shadow.
   */
  private static final DimensionValue shadowBlur =
      new DimensionValue(!a_2.a(6.0)
          ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
  /**
   * Vertical shift of the shadow; it is also part of the spacing passed to the superclass.
   */
  private static final DimensionValue shadowOffsetY =
      new DimensionValue(!a_2.a(1.0)
          ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);

  private final float cornerRadius;
  /**
   * Absolute x of the tail tip in canvas coordinates, fixed from the screen width and insets
   * rather than from the drawn bounds.
   */
  private final float tailX;
  private final float tailHalfWidth;
  private final Path outlinePath;
  private final Paint shadowPaint;
  private final Paint fillPaint;
  private final float shadowOffset;

  /**
   * E.g. a tiny margin of 4.0 px and a shadow offset of 1.5 px give a spacing of ceil(5.5) = 6.
   */
  ShadowedBackgroundDecoration(Context context) {
    // This is ceil(tinyMargin + shadowOffsetY).
    super(
        (int) Math.ceil(
            TypedValue.complexToDimension(
                    CommuteCardStyles.tinyMargin.value, context.getResources().getDisplayMetrics())
                + TypedValue.complexToDimension(
                    shadowOffsetY.value, context.getResources().getDisplayMetrics())));
    cornerRadius =
        TypedValue.complexToDimension(
            CommuteCardStyles.tinyMargin.value, context.getResources().getDisplayMetrics());

    // In RTL the tail position is measured from the right screen edge using inverseInsets; in LTR
    // it is measured from the left using standardInsets.
    if ((context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_LAYOUTDIR_MASK)
        == Configuration.SCREENLAYOUT_LAYOUTDIR_RTL) {
      tailX =
          context.getResources().getDisplayMetrics().widthPixels
              - TypedValue.complexToDimension(
                  edgeMargin.value, context.getResources().getDisplayMetrics())
              - HomeCardLayouts2.inverseInsets.getPixels(context);
    } else {
      tailX =
          TypedValue.complexToDimension(
                  edgeMargin.value, context.getResources().getDisplayMetrics())
              + HomeCardLayouts2.standardInsets.getPixels(context);
    }
    tailHalfWidth =
        TypedValue.complexToDimension(
                tailRadius.value, context.getResources().getDisplayMetrics());
    shadowOffset =
        TypedValue.complexToDimension(
                shadowOffsetY.value, context.getResources().getDisplayMetrics());

    outlinePath = new Path();
    shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    shadowPaint.setStyle(Paint.Style.FILL);
    shadowPaint.setColor(
        AndroidResource.cachedColor(R.color.google_grey400).resolveColor(context));
    shadowPaint.setStrokeWidth(0);
    // An OUTER blur paints only outside the path, so the shifted shadow shows as a soft rim beyond
    // the white fill.
    shadowPaint.setMaskFilter(
        new BlurMaskFilter(
            TypedValue.complexToDimension(
                shadowBlur.value, context.getResources().getDisplayMetrics()),
            BlurMaskFilter.Blur.OUTER));
    fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setColor(Color.WHITE);
  }

  @Override
  protected void drawBackground(Canvas canvas, Rect backgroundBounds) {
    // offset is the diameter of each corner oval. The path starts at the top-left arc and runs
    // counterclockwise on screen: down the left side, along the bottom with the tail, up the right
    // side and back along the top.
    float offset = 2 * cornerRadius;
    // rewind clears the previous frame's outline but keeps the path's storage for reuse.
    outlinePath.rewind();
    addArc(
        outlinePath,
        backgroundBounds.left,
        backgroundBounds.top,
        backgroundBounds.left + offset,
        backgroundBounds.top + offset,
        270);

    addArc(
        outlinePath,
        backgroundBounds.left,
        backgroundBounds.bottom - offset,
        backgroundBounds.left + offset,
        backgroundBounds.bottom,
        180);
    float minTailX = tailX - tailHalfWidth;
    float maxTailX = tailX + tailHalfWidth;
    // The tail is drawn only when it fits strictly between the bottom corner arcs. E.g. radius 4
    // (offset 8), bounds 0 to 300, tailX 72 and half-width 8 give 64 > 8 and 80 < 292, so the tail
    // is drawn. A narrow card, or a tail near a card edge, gets none.
    if (minTailX > backgroundBounds.left + offset && maxTailX < backgroundBounds.right - offset) {
      outlinePath.lineTo(minTailX, backgroundBounds.bottom);
      // The tip sits tailHalfWidth below the bottom edge, which gives a right-angled point.
      outlinePath.lineTo(tailX, backgroundBounds.bottom + tailHalfWidth);
      outlinePath.lineTo(maxTailX, backgroundBounds.bottom);
    }
    addArc(
        outlinePath,
        backgroundBounds.right - offset,
        backgroundBounds.bottom - offset,
        backgroundBounds.right,
        backgroundBounds.bottom,
        90);
    addArc(
        outlinePath,
        backgroundBounds.right - offset,
        backgroundBounds.top,
        backgroundBounds.right,
        backgroundBounds.top + offset,
        0);
    // Closes the top edge back to where the first arc began.
    outlinePath.lineTo(backgroundBounds.left + cornerRadius, backgroundBounds.top);
    // The shadow is drawn shifted down first, and the shift is undone before the fill, so the
    // white shape covers the shadow except where it extends beyond the outline.
    canvas.translate(0, shadowOffset);
    canvas.drawPath(outlinePath, shadowPaint);
    canvas.translate(0, -shadowOffset);
    canvas.drawPath(outlinePath, fillPaint);
    // scratchRect is reused only after every addArc call is done. The round rect repaints the card
    // body over the path fill with the same corner radius.
    scratchRect.set(backgroundBounds);
    canvas.drawRoundRect(scratchRect, cornerRadius, cornerRadius, fillPaint);
  }

  /**
   * Shared by all instances and by addArc; it carries no state from one call to the next.
   */
  private static final RectF scratchRect = new RectF();

  private static void addArc(
      Path outlinePath,
      float pLeft,
      float pTop,
      float pRight,
      float pBottom,
      float start) {
    scratchRect.left = pLeft;
    scratchRect.top = pTop;
    scratchRect.right = pRight;
    scratchRect.bottom = pBottom;
    // A -90 sweep traces a quarter circle counterclockwise from the start angle. The arc is joined
    // to the path's current point by a straight line, or starts the path when the path is empty.
    outlinePath.arcTo(scratchRect, start, -90);
  }
}
