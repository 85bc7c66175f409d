/*
 * Draws each tick as a short line at the axis edge picked by orientation, and places its label
 * (possibly multi-line and rotated) through a RotatedTextRenderer. layoutTickLabel measures each
 * label at its target rotation (endY) and stores the label's span along the axis in tick.position.
 * The base class compares those spans between neighbouring ticks to detect collisions. Drawing
 * later uses the animated currentX and currentY, and both passes derive alignment and anchor the
 * same way.
 */
package com.google.android.libraries.aplos.chart.common.axis.renders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.axis.TickDirection;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.chart.common.IntPoint;
import com.google.android.libraries.aplos.chart.text.MultilineText;
import com.google.android.libraries.aplos.chart.text.Placement;
import com.google.android.libraries.aplos.chart.text.RotatedTextRenderer;
import com.google.android.libraries.aplos.chart.text.TextMetrics;
import com.google.android.libraries.aplos.chart.text.TextRenderer;

/**
 * A tick renderer using {@link TextPaint} to take care of multiple-lines text, and alignments Also
 * automatically handles the alignment of the text of the axis label based on the rotation of that
 * label.
 *
 * @param <D> The type of tick value
 */
public class SimpleTickRenderer<D> extends BaseTickRenderer<D> {

  /**
   * Scratch rectangle reset on every drawTickLabel call before use; it spans the axis across its
   * thickness and the chart along its length.
   */
  private Rect tickBounds = new Rect();
  /**
   * One text renderer both measures labels in layoutTickLabel and draws them, so measured extents
   * match the drawn text.
   */
  private TextRenderer labelPainter = new RotatedTextRenderer();

  public SimpleTickRenderer(Context context, AttributeSet attrs) {
    super();
  }

  @Override
  protected void drawTickLabel(Canvas c, TickRenderState<D> tick, Rect axisBounds, Rect chartBounds,
      int orientation, TextPaint painter) {
    // currentY holds the animated label rotation in degrees, not a y coordinate; currentX is the
    // animated position along the axis.
    float tickY = tick.currentY;
    float tickX = Math.round(tick.currentX);

    // Both start at the tick's axis position; the switch then replaces only the coordinate across
    // the axis, so labelX keeps it on horizontal edges and labelY on vertical ones.
    float labelX = tickX; // position of the label (not the tick)
    float labelY = tickX;
    Paint.Align labelAlign = getTickAlign(orientation, tickY, tick);
    int labelAnchor = getTickAnchor(orientation, tickY);

    // Position the label and set the bounds of the label area; orientation values start at 1
    switch (orientation - 1) {
      // Case 0 uses the bottom edge of the axis bounds, case 2 the top, case 1 the left and any
      // other value the right; the label sits tickInnerPadding inside that edge, e.g. bottom 500
      // with padding 4 gives labelY 496.
      case 0:
        labelY = axisBounds.bottom - renderParams.tickInnerPadding;
        tickBounds.set(chartBounds.left, axisBounds.top, chartBounds.right, axisBounds.bottom);
        break;
      case 1:
        labelX = axisBounds.left + renderParams.tickInnerPadding;
        tickBounds.set(axisBounds.left, chartBounds.top, axisBounds.right, chartBounds.bottom);
        break;
      case 2:
        labelY = axisBounds.top + renderParams.tickInnerPadding;
        tickBounds.set(chartBounds.left, axisBounds.top, chartBounds.right, axisBounds.bottom);
        break;
      default:
        labelX = axisBounds.right - renderParams.tickInnerPadding;
        tickBounds.set(axisBounds.left, chartBounds.top, axisBounds.right, chartBounds.bottom);
        break;
    }

    // draw the label of the tick
    if (tick.label != null) {
      labelPainter.drawText(tick.label, c, labelX, labelY,
          tickBounds, painter, labelAlign, labelAnchor, tickY, renderParams.drawLabels);
    }
  }

  @Override
  protected void drawTickLine(Canvas c, TickRenderState<D> tick, Rect axisBounds, Rect chartBounds,
      int orientation, Paint painter) {
    // Rounded so lines fall on whole pixels; on the left and right edges this value serves as the
    // y coordinate.
    float tickX = Math.round(tick.currentX);
    switch (orientation - 1) {
      case 0:
        // Each line runs tickLength pixels inward from the chosen edge, e.g. bottom 500 and length
        // 6 draws from y 494 to 500.
        c.drawLine(tickX, axisBounds.bottom - renderParams.tickLength,
            tickX, axisBounds.bottom, painter);
        break;
      case 1:
        c.drawLine(axisBounds.left + renderParams.tickLength, tickX,
            axisBounds.left, tickX, painter);
        break;
      case 2:
        c.drawLine(tickX, axisBounds.top + renderParams.tickLength,
            tickX, axisBounds.top, painter);
        break;
      default:
        c.drawLine(axisBounds.right - renderParams.tickLength, tickX,
            axisBounds.right, tickX, painter);
        break;
    }
  }

  /**
   * DO NOT override this method. Instead, override {@link #getTickAlign(int, float, TickRenderState)}
   * if you want specific behaviour.
   */
  @Override
  protected final void layoutTickLabel(TickRenderState<D> tick,
      AxisScale<D> layout, int orientation, TextPaint painter) {
    // Raw scale output, without the band-width shift that the base class applies when placing
    // ticks for drawing.
    float center = layout.apply(tick.value);
    if (tick.label != null) {
      // endY is the target rotation set by the base layout pass (0 on the first attempt,
      // labelSpacing on the retry), so labels are measured at the final angle rather than the
      // animated one.
      Paint.Align align = getTickAlign(orientation, tick.endY, tick);
      int anchor = getTickAnchor(orientation, tick.endY);
      float rotationInDegrees = tick.endY;
      MultilineText multiline = MultilineText.of(tick.label);
      TextMetrics metrics = labelPainter.layout(multiline, painter, align, anchor, rotationInDegrees);
      // position holds the label's span along the axis: center 100 with metrics left -20 and width
      // 40 gives 80 to 120. offset holds the label size, with tickInnerPadding added to the extent
      // across the axis.
      if (orientation == TickDirection.BOTTOM || orientation == TickDirection.TOP) {
        // Vertical orientations
        float startX = metrics.getLeft() + center;
        float endX = startX + metrics.getWidth();
        tick.position = new Range<>(startX, endX);
        tick.offset = new IntPoint(metrics.getWidth(),
            metrics.getHeight() + renderParams.tickInnerPadding);
      } else {
        // Horizontal orientations
        float startY = metrics.getTop() + center;
        float endY = startY + metrics.getHeight();
        tick.position = new Range<>(startY, endY);
        tick.offset = new IntPoint(metrics.getWidth() + renderParams.tickInnerPadding,
            metrics.getHeight());
      }
    } else {
      // An unlabelled tick takes no space and gets a zero-length span at its center, so it still
      // takes part in neighbour collision checks.
      tick.offset = new IntPoint(0, 0);
      tick.position = new Range<Float>(center, center);
    }
  }

  /**
   * On the case 0 edge, positive rotation aligns RIGHT and negative aligns LEFT; the case 2 edge
   * mirrors this. On side edges only exactly 90 or -90 degrees centers the text, since the
   * comparisons are exact floats.
   */
  protected Paint.Align getTickAlign(int orientation, float rotation,
      TickRenderState<D> tick) {
    Paint.Align align = Paint.Align.CENTER;
    switch (orientation - 1) {
      case 0:
        if (rotation == 0f) {
          align = Paint.Align.CENTER;
        } else if (rotation > 0) {
          align = Paint.Align.RIGHT;
        } else {
          align = Paint.Align.LEFT;
        }
        break;
      case 1:
        if (rotation == 90f || rotation == -90f) {
          align = Paint.Align.CENTER;
        } else {
          align = Paint.Align.LEFT;
        }
        break;
      case 2:
        if (rotation == 0f) {
          align = Paint.Align.CENTER;
        } else if (rotation > 0) {
          align = Paint.Align.LEFT;
        } else {
          align = Paint.Align.RIGHT;
        }
        break;
      default:
        if (rotation == 90f || rotation == -90f) {
          align = Paint.Align.CENTER;
        } else {
          align = Paint.Align.RIGHT;
        }
        break;
    }
    return align;
  }

  /**
   * Anchor chooses which end of the text meets the label point: unrotated text ends there on case
   * 0 and starts there on case 2; on side edges, +90 and -90 swap START and END between case 1 and
   * the rest; any other angle is centered.
   */
  private static int getTickAnchor(int orientation, float rotation) {
    int anchor = Placement.CENTER;
    switch (orientation - 1) {
      case 0:
        if (rotation == 0f) {
          anchor = Placement.END;
        } else {
          anchor = Placement.CENTER;
        }
        break;
      case 1:
        if (rotation == 90f) {
          anchor = Placement.END;
        } else if (rotation == -90f) {
          anchor = Placement.START;
        } else {
          anchor = Placement.CENTER;
        }
        break;
      case 2:
        if (rotation == 0f) {
          anchor = Placement.START;
        } else {
          anchor = Placement.CENTER;
        }
        break;
      default:
        if (rotation == 90f) {
          anchor = Placement.START;
        } else if (rotation == -90f) {
          anchor = Placement.END;
        } else {
          anchor = Placement.CENTER;
        }
        break;
    }
    return anchor;
  }
}
