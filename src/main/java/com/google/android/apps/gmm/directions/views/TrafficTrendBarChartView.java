/*
 * Provides a Cartesian chart view for traffic-trend bars, plus static helpers that build its axes
 * from an iz message. The value axis runs from zero to the largest of the typical range's d value
 * (when that field is present) and every hourly trend value. The domain axis has one
 * TransitItemKey per entry of the detail's e list, in list order, and TimeAxisLabelFormatter
 * supplies the hour labels. Animation progress passes through a decelerate curve before the base
 * chart sees it.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.libraries.aplos.chart.BaseCartesianChart;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;
import com.google.maps.routing2.iz;
import com.google.maps.routing2.ja;
import com.google.maps.routing2.jb;
import com.google.maps.routing2.jj;
import com.google.maps.routing2.jn;

import java.util.ArrayList;
import java.util.List;

public class TrafficTrendBarChartView extends BaseCartesianChart {
  public TrafficTrendBarChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TrafficTrendBarChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public final com.google.android.libraries.aplos.c.b_2<TransitItemKey> a() {
    return TrendBarValueFormatter.controller;
  }

  @Override
  public final void setAnimationPercent(float animationPercent) {
    // Bars therefore grow quickly at first and slow down as they finish, instead of moving at a
    // constant rate.
    super.setAnimationPercent(MotionInterpolators.DECELERATE_INTERPOLATOR.getInterpolation(
        animationPercent));
  }

  @Override
  protected final BaseAxis a(AttributeSet attrs) {
    return com.google.android.libraries.aplos.chart.common.x.a.b(getContext(), attrs, !d);
  }

  /**
   * Creates a view node for {@link TrafficTrendBarChartView}.
   */
  public static com.google.android.libraries.curvular.f.h_2 createBinding(
      com.google.android.libraries.curvular.f.m... children) {
    return new com.google.android.libraries.curvular.f.f_2(TrafficTrendBarChartView.class, children);
  }

  /**
   * Creates a default value axis, that goes from zero to the max traffic trend.
   */
  public static com.google.android.libraries.aplos.chart.common.axis.d_2<Double> createValueAxis(
      iz transitDetail) {
    // Starting at 0 keeps the axis anchored at zero when g is absent or there are no trend values.
    double maxValue = 0;
    // Bit 4 of c marks whether g is set. When it is clear, the range contributes nothing to the
    // maximum.
    if ((transitDetail.c & 4) == 4) {
      jn typicalRange = transitDetail.g;
      // A null g falls back to jn.a, so the d read below cannot dereference null.
      if (typicalRange == null) {
        typicalRange = jn.a;
      }
      // Clamping with 0 keeps a negative d from pulling the axis below zero.
      maxValue = Math.max(0, typicalRange.d);
    }
    // Example: with d of 40 and trend values 25 and 55, maxValue ends at 55, and the axis spans 0
    // to 55.
    for (ja hourTraffic : transitDetail.b) {
      for (jb trafficTrend : hourTraffic.b) {
        maxValue = Math.max(maxValue, trafficTrend.e);
      }
    }
    Double min = 0d;
    Double max = maxValue;
    return new com.google.android.libraries.aplos.chart.common.axis.f_2(min, max);
  }

  /**
   * Creates a default domain axis, aligning points with the provided hours.
   */
  public static com.google.android.libraries.aplos.chart.common.axis.s<TransitItemKey> createDomainAxis(
      iz transitDetail) {
    int size = transitDetail.e.size();
    com.google.common.c.bf.a(size, "initialArraySize");
    // Presized to the entry count. Keys are added in the order of e, which fixes the left-to-right
    // order of the bars.
    List<TransitItemKey> axisData = new ArrayList<>(size);
    for (jj hourTraffic : transitDetail.e) {
      TransitItemKey key = new TransitItemKey(hourTraffic);
      axisData.add(key);
    }
    return new com.google.android.libraries.aplos.chart.common.axis.m<>(axisData);
  }

  /**
   * Creates the label formatter for the hour axis.
   */
  public static com.google.android.libraries.aplos.chart.common.axis.o<TransitItemKey> createLabelAxis(
      Context context) {
    return new TimeAxisLabelFormatter(context);
  }
}
