package com.google.android.libraries.aplos.chart.common.touchcards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame that draws the card as a rounded rectangle, plus an optional triangular arrow in its
 * padding pointing toward the data point.
 */
final class TouchCardContentContainer extends FrameLayout {
  // The far point of the arrow, relative to the arrow origin.
  private final Point arrowBase;

  // The second corner of the arrow on the card edge, relative to the arrow origin.
  private final Point arrowEnd;

  // The position of the arrow's first corner on the card edge.
  private final Point arrowOrigin;

  // The arrow's "fill" path (for back) and the "stroke" path (for arrow edges).
  private final Path arrowPath;
  private final Path arrowStrokePath;

  // Paint objects to draw the card and its arrow with.
  private final Paint fillPaint;
  private final Paint strokePaint;

  private Paint lineStrokePaint;

  // Geometry variables for the card - these are set in applyStyle
  // Number of pixels of corner radius
  private float cornerRadius;

  // Width of arrow's base
  private int arrowWidth;

  // Height of arrow from base toTip
  private int arrowHeight;

  // Rect to set the bounds of the main card body
  private final RectF bounds;

  // The direction to draw the arrow pointing from card to data point.
  public int arrowPosition = ArrowPosition.NONE;

  // The arrow position the cached arrow geometry was computed for.
  private int lastArrowPosition = ArrowPosition.NONE;

  // The relative offset of the arrow along its axis.
  public int arrowOffset = 0;

  TouchCardContentContainer(Context context) {
    super(context);
    // FrameLayout skips onDraw by default; without this neither the card nor the arrow would be
    // painted.
    setWillNotDraw(false);

    arrowOrigin = new Point();
    arrowBase = new Point();
    arrowEnd = new Point();
    arrowPath = new Path();
    arrowStrokePath = new Path();
    bounds = new RectF();

    fillPaint = new Paint();
    fillPaint.setAntiAlias(true);
    fillPaint.setDither(true);
    fillPaint.setStyle(Paint.Style.FILL);
    fillPaint.setStrokeWidth(4);

    strokePaint = new Paint();
    strokePaint.setAntiAlias(true);
    strokePaint.setDither(true);
    strokePaint.setStyle(Paint.Style.STROKE);
    strokePaint.setStrokeWidth(3);

    lineStrokePaint = new Paint();
    lineStrokePaint.set(fillPaint);
    lineStrokePaint.setStyle(Paint.Style.STROKE);
    lineStrokePaint.clearShadowLayer();
  }

  void applyStyle(TouchCardStyle style) {
    cornerRadius = style.cornerRadius;
    arrowWidth = style.arrowWidth;
    arrowHeight = style.arrowHeight;

    fillPaint.setColor(style.fillColor);
    strokePaint.setColor(style.strokeColor);

    fillPaint.clearShadowLayer();
    setLayerType(View.LAYER_TYPE_NONE, null);

    // The same padding on every side leaves room for an arrow of full height on whichever edge it
    // is drawn.
    int padding = (int) Math.ceil(arrowHeight);
    setPadding(
        padding + Math.abs(Math.min(0, 0)),
        padding + Math.abs(Math.min(0, 0)),
        padding + Math.max(0, 0),
        padding + Math.max(0, 0));

    // Allocate a new stroke paint and make it match the updated card fill properties.
    lineStrokePaint = new Paint();
    lineStrokePaint.set(fillPaint);
    lineStrokePaint.setStyle(Paint.Style.STROKE);
    lineStrokePaint.clearShadowLayer();
  }

  @Override
  public void addView(View view) {
    // Ensure views added as children of the card container match the card's layer type.
    view.setLayerType(getLayerType(), null);
    super.addView(view);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int leftBounds = getPaddingLeft();
    // The card body lies inside the padding, and the arrow extends outward into it.
    int rightBounds = canvas.getWidth() - getPaddingRight();
    int topBounds = getPaddingTop();
    int bottomBounds = canvas.getHeight() - getPaddingBottom();

    // Draw filled card.
    fillPaint.setStyle(Paint.Style.FILL);
    bounds.set(leftBounds, topBounds, rightBounds, bottomBounds);
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);

    // Draw outlined card.
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);

    if (arrowPosition == ArrowPosition.NONE) {
      return;
    }

    float arrowX = leftBounds;
    float arrowY = topBounds;

    // For a top/bottom arrow, center it horizontally on the card, shifted by the offset and
    // kept within the card's bounds.
    if (arrowPosition == ArrowPosition.TOP || arrowPosition == ArrowPosition.BOTTOM) {
      // Integer division: left 14 and right 101 give a center of 57, not 57.5; arrowWidth / 2
      // truncates too.
      float cardCenterX = (rightBounds + leftBounds) / 2;
      float arrowCenterX = cardCenterX - (arrowWidth / 2) + arrowOffset;
      // The lower clamp runs first, so the upper clamp wins if the card is narrower than the
      // arrow. Example: left 14, right 100, width 14, center 57, offset 80: 57-7+80=130, then
      // capped at 86.
      arrowCenterX = Math.max(leftBounds, arrowCenterX);
      arrowCenterX = Math.min(rightBounds - arrowWidth, arrowCenterX);
      arrowX = arrowCenterX;
    }

    // For a left/right arrow, center it vertically on the card, shifted by the offset and
    // kept within the card's bounds.
    if (arrowPosition == ArrowPosition.LEFT || arrowPosition == ArrowPosition.RIGHT) {
      float cardCenterY = (bottomBounds + topBounds) / 2;
      float arrowCenterY = cardCenterY - (arrowWidth / 2) + arrowOffset;
      arrowCenterY = Math.max(topBounds, arrowCenterY);
      arrowCenterY = Math.min(bottomBounds - arrowWidth, arrowCenterY);
      arrowY = arrowCenterY;
    }

    // Calculate the position of the arrow origin.
    switch (arrowPosition) {
      case ArrowPosition.TOP:
        arrowOrigin.set(Math.round(arrowX), topBounds);
        break;
      case ArrowPosition.BOTTOM:
      // Any value other than TOP, LEFT or RIGHT draws at the bottom; NONE has already returned.
      default:
        arrowOrigin.set(Math.round(arrowX), bottomBounds);
        break;
      case ArrowPosition.LEFT:
        arrowOrigin.set(leftBounds, Math.round(arrowY));
        break;
      case ArrowPosition.RIGHT:
        arrowOrigin.set(rightBounds, Math.round(arrowY));
        break;
    }

    // The paths are cached per arrowPosition and rebuilt only when it changes.
    if (lastArrowPosition != arrowPosition) {
      // Cache the arrow position and determine the geometry of the arrow.
      lastArrowPosition = arrowPosition;

      switch (arrowPosition) {
        case ArrowPosition.TOP:
          // With width 14 and height 14 the triangle is (0,0), (7,-14), (14,0), so its tip points
          // up into the top padding.
          arrowBase.set(arrowWidth / 2, -arrowHeight);
          arrowEnd.set(arrowWidth, 0);
          break;
        case ArrowPosition.BOTTOM:
        default:
          arrowBase.set(arrowWidth / 2, arrowHeight);
          arrowEnd.set(arrowWidth, 0);
          break;
        case ArrowPosition.LEFT:
          arrowBase.set(-arrowHeight, arrowWidth / 2);
          arrowEnd.set(0, arrowWidth);
          break;
        case ArrowPosition.RIGHT:
          arrowBase.set(arrowHeight, arrowWidth / 2);
          arrowEnd.set(0, arrowWidth);
          break;
      }

      // Build the filled triangle as a path.
      arrowPath.rewind();
      arrowPath.setFillType(Path.FillType.EVEN_ODD);
      arrowPath.lineTo(arrowBase.x, arrowBase.y);
      arrowPath.lineTo(arrowEnd.x, arrowEnd.y);
      arrowPath.lineTo(0, 0);
      arrowPath.close();

      // The stroke is left open along the card edge, so no outline is drawn across the arrow's
      // base.
      arrowStrokePath.rewind();
      arrowStrokePath.lineTo(arrowBase.x, arrowBase.y);
      arrowStrokePath.lineTo(arrowEnd.x, arrowEnd.y);
    }

    // Save and restore keep the translation to the arrow origin from affecting later drawing.
    canvas.save();
    canvas.translate(arrowOrigin.x, arrowOrigin.y);

    canvas.drawPath(arrowPath, fillPaint);
    // This is drawn in the fill color over the card outline where the arrow joins, so the two read
    // as one shape.
    canvas.drawLine(0, 0, arrowEnd.x, arrowEnd.y, this.lineStrokePaint);
    canvas.drawPath(arrowStrokePath, strokePaint);

    canvas.restore();
  }

  /**
   * Half the free space along the arrow's edge, minus the rounded-up corner radius. Example: width
   * 100, padding 14 on each side, arrow 14, radius 3: (100-28-14)/2 - 3 = 26.
   */
  public int getArrowPositionOffset(int arrowPosition) {
    int parentWidth = getWidth();
    // Before the first layout the width is 0, so the measured size is used.
    if (parentWidth == 0) {
      parentWidth = getMeasuredWidth();
    }

    int parentHeight = getHeight();
    if (parentHeight == 0) {
      parentHeight = getMeasuredHeight();
    }

    switch (arrowPosition) {
      case ArrowPosition.TOP:
      case ArrowPosition.BOTTOM:
        return (int) ((parentWidth - getPaddingLeft() - getPaddingRight() - arrowWidth) / 2
            - Math.ceil(cornerRadius));
      case ArrowPosition.LEFT:
      case ArrowPosition.RIGHT:
        return (int) ((parentHeight - getPaddingTop() - getPaddingBottom() - arrowWidth) / 2
            - Math.ceil(cornerRadius));
      default:
        return 0;
    }
  }
}
