/*
 * Draws each tick line from just inside the draw area edge out to the far edge of the component
 * box; label handling is inherited from SimpleTickRenderer. The direction decides which pair of
 * edges the line joins.
 */
package com.google.android.libraries.aplos.chart.common.axis.renders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.common.axis.TickDirection;

/**
 * Generates ticks that cross the full axis rendered size.
 */
public class DrawAreaTickRenderer<D> extends SimpleTickRenderer<D> {
  public DrawAreaTickRenderer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected final void drawTickLine(Canvas canvas, TickRenderState<D> tickRenderState,
      Rect drawAreaBox, Rect componentBox, int tickDirection, Paint linePaint) {
    // The tick coordinate along the axis is rounded to a whole pixel, so 12.5 becomes 13; on
    // vertical axes it is used as the y value.
    float flooredCurrentX = Math.round(tickRenderState.currentX);

    switch (tickDirection) {
      case TickDirection.BOTTOM:
        canvas.drawLine(
            flooredCurrentX,
            drawAreaBox.bottom - renderParams.tickInnerPadding,
            flooredCurrentX,
            componentBox.bottom,
            linePaint);
        break;
      case TickDirection.LEFT:
        canvas.drawLine(
            drawAreaBox.left + renderParams.tickInnerPadding,
            flooredCurrentX,
            componentBox.left,
            flooredCurrentX,
            linePaint);
        break;
      case TickDirection.TOP:
        canvas.drawLine(
            flooredCurrentX,
            drawAreaBox.top + renderParams.tickInnerPadding,
            flooredCurrentX,
            componentBox.top,
            linePaint);
        break;
      // RIGHT and any other direction value draw a horizontal line from the draw area's right
      // edge, less the inner padding, to the component's right edge.
      default:
        canvas.drawLine(
            drawAreaBox.right - renderParams.tickInnerPadding,
            flooredCurrentX,
            componentBox.right,
            flooredCurrentX,
            linePaint);
        break;
    }
  }
}
