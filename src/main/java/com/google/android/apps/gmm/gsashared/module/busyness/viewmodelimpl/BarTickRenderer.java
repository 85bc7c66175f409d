/*
 * Draws short tick marks hanging below the bar chart's axis, where ticks that carry a label are
 * longer and darker than unlabeled grid ticks. Lengths and colors are resolved once from resources
 * in the constructor and read on every drawTickLine call.
 */
package com.google.android.apps.gmm.gsashared.module.busyness.viewmodelimpl;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.apps.maps.R;
import com.google.android.libraries.aplos.chart.common.axis.renders.SimpleTickRenderer;
import com.google.android.libraries.aplos.chart.common.axis.renders.TickRenderState;

/**
 * A tick renderer for the tick marks underneath the popular times items in the chart.
 */
public final class BarTickRenderer extends SimpleTickRenderer<Double> {

  /**
   * These fields hide same-named fields of the superclass, and drawTickLine here reads only these.
   */
  @SuppressWarnings("hiding")
  private final int labelTickLength;

  @SuppressWarnings("hiding")
  private final int gridTickLength;

  @SuppressWarnings("hiding")
  private final int labelColor;

  @SuppressWarnings("hiding")
  private final int gridColor;

  public BarTickRenderer(Application application) {
    super(application, null);

    // Use DP for tick lengths.
    Resources res = application.getResources();
    // Converts 4 dp and 2 dp to pixels: at density 2.625 this gives round(10.5) = 11 and
    // round(5.25) = 5 pixels.
    labelTickLength = Math.round(4 * res.getDisplayMetrics().density);
    gridTickLength = Math.round(2 * res.getDisplayMetrics().density);

    labelColor = res.getColor(R.color.quantum_grey600);
    gridColor = res.getColor(R.color.quantum_grey400);
  }

  @Override
  protected final void drawTickLine(
      Canvas canvas,
      TickRenderState<Double> currentState,
      Rect axisBounds,
      Rect drawAreaBounds,
      int direction,
      Paint paint) {
    // A null or empty label counts as no label, so the tick gets the short, lighter grid style.
    boolean hasLabel = currentState.label != null && currentState.label.length() > 0;
    int tickLength = hasLabel ? labelTickLength : gridTickLength;
    int currentStateTickColor = hasLabel ? labelColor : gridColor;

    // Copying the paint keeps the color change from leaking into the caller's shared paint.
    Paint tickPaint = new Paint(paint);
    tickPaint.setColor(currentStateTickColor);
    int tickStartX = Math.round(currentState.currentX);

    // Draw below the axis.
    int tickEndY = axisBounds.top + tickLength;
    int tickStartY = axisBounds.top;

    // Screen y grows downward, so the line runs from axisBounds.top down by tickLength pixels.
    canvas.drawLine(tickStartX, tickEndY, tickStartX, tickStartY, tickPaint);
  }
}
