/*
 * Draws traffic-trend bars through the chart library's bar renderer layer and, when animated,
 * repaints on every frame of a repeating pulse animator. The static factory builds a bar style
 * with TrafficTrendBarWidthFunction, attaches a TrafficTrendMarkerRenderer, and installs one
 * GradientDelayRenderer per traffic level from jc.b(). Each GradientDelayRenderer is handed this
 * renderer's own pulse animator. The animator starts when the view attaches to a window and is
 * cancelled on detach, and each frame in between posts an invalidate.
 */
package com.google.android.apps.gmm.directions.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.google.android.libraries.aplos.chart.bar.BarRendererLayer;
import com.google.maps.routing2.jc;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

public class TrafficTrendBarChartRenderer extends BarRendererLayer<TransitDataPoint, TransitItemKey>
    implements ValueAnimator.AnimatorUpdateListener {
  public static final com.google.android.libraries.curvular.j.a_2 MEDIUM_TRAFFIC_COLOR =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(6.0)
          ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
  public static final com.google.android.libraries.curvular.j.a_2 HEAVY_TRAFFIC_COLOR =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  public static final com.google.android.libraries.curvular.j.a_2 LIGHT_TRAFFIC_COLOR =
      new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
          ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);

  /**
   * Runs from 0 to 1. Both constructors set it to repeat forever with a 5000 ms period. This class
   * reads no value from it and only uses each frame to request a redraw; the
   * GradientDelayRenderers built in create share the same instance.
   */
  private final ValueAnimator pulseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
  /**
   * Fixed at construction. The inflation constructors always set it to true, so only create can
   * build a renderer that never starts the animator.
   */
  private final boolean animated;

  public TrafficTrendBarChartRenderer(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrafficTrendBarChartRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    pulseAnimator.setDuration(5000);

    this.animated = true;
  }

  /**
   * Used only by create, which supplies a bar style that it has already configured.
   */
  private TrafficTrendBarChartRenderer(
      Context context, com.google.android.libraries.aplos.chart.bar.f_2 barStyle, boolean animated) {
    super(context, barStyle);

    pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
    pulseAnimator.setDuration(5000);

    this.animated = animated;
  }

  /**
   * The renderer must exist before the level map is built, because every GradientDelayRenderer
   * receives trendRenderer.pulseAnimator.
   */
  public static TrafficTrendBarChartRenderer create(Context context, boolean animated) {
    com.google.android.libraries.aplos.chart.bar.f_2 barStyle =
        new com.google.android.libraries.aplos.chart.bar.f_2(context);
    barStyle.b = new TrafficTrendBarWidthFunction(context);

    barStyle.d = true;
    TrafficTrendBarChartRenderer trendRenderer =
        new TrafficTrendBarChartRenderer(context, barStyle, animated);

    trendRenderer.g = new TrafficTrendMarkerRenderer(context);
    // One renderer per traffic trend level, keyed by the level's name.
    Map simpleFillRenderer = new HashMap<>();
    for (int trafficTrendLevel : jc.b()) {
      simpleFillRenderer.put(
          jc.a(trafficTrendLevel),
          new GradientDelayRenderer(context, trafficTrendLevel, trendRenderer.pulseAnimator));
    }
    trendRenderer.e =
        (com.google.android.libraries.aplos.chart.b.a_2)
            new com.google.android.libraries.aplos.chart.b.k_2(simpleFillRenderer);
    return trendRenderer;
  }

  @Override
  protected final com.google.android.libraries.aplos.chart.common.a.b_2<TransitDataPoint, TransitItemKey> a() {
    // Returns a new TrafficTrendValueSetter on each call.
    return new TrafficTrendValueSetter();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // Detach removes all update listeners, so each attach registers this listener again.
    if (animated) {
      pulseAnimator.start();
      pulseAnimator.addUpdateListener(this);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    if (animated) {
      // Cancelling and removing listeners before super.onDetachedFromWindow stops further frames
      // from invalidating a detached view.
      pulseAnimator.cancel();
      pulseAnimator.removeAllUpdateListeners();
    }

    super.onDetachedFromWindow();
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    if (animated) {
      // postInvalidate schedules a redraw on the UI thread, so the chart repaints once per
      // animation frame for as long as it stays attached.
      postInvalidate();
    }
  }
}
