package com.google.android.libraries.aplos.chart.common.axis;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.android.libraries.aplos.chart.common.scale.AxisScale;

import java.util.List;

/** Lays out, animates and draws an axis's ticks, labels and line. */
public interface AxisRenderer<D> {
  void setRenderParams(TickLabelConfig config);

  TickLabelConfig getRenderParams();

  /** Positions a tick for each value and label and reports whether neighbouring labels collide. */
  TickLayoutResult<D> layout(
      List<D> domainValues, List<? extends CharSequence> labels, int orientation, AxisScale<D> scale);

  /** Takes the laid-out ticks as the new animation targets. */
  void update(int orientation, AxisScale<D> scale, List<Tick<D>> ticks, Rect axisBounds,
      Rect chartBounds, Integer seriesWidthForAnimation);

  void draw(Canvas canvas, boolean animating);

  void setAnimationPercent(float percent);
}
