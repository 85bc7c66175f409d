/*
 * Keeps the animated drawing state for one bar series. Each update call stores the series and
 * picks the primary state for the left axis or a point state otherwise. It sets targets, fills the
 * state from the scales, and sets bounds to the range widened by the domain scale's padding.
 * setAnimationPercent sends the fraction to whichever state is active.
 */
package com.google.android.libraries.aplos.chart.bar;

import com.google.android.libraries.aplos.chart.common.PercentAnimatable;
import com.google.android.libraries.aplos.chart.common.animation.AnimatedState;
import com.google.android.libraries.aplos.chart.common.animation.PointAnimatedState;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * Wrapper class for rendering a single bar series.
 */
final class BarRenderer<T, D> implements PercentAnimatable {
  /** Series currently being rendered. */
  public ChartSeries<T, D> data;
  /** Bounds of the bars, widened by the domain scale's padding. */
  public final Range<Float> bounds = new Range<>(0f, 0f);

  public AnimatedState<T, D> accessor;
  private final AnimatedState<T, D> primaryAccessor;
  private final AnimatedState<T, D> secondaryAccessor;

  public BarRenderer(AnimatedState<T, D> accessor) {
    primaryAccessor = accessor;
    secondaryAccessor = new PointAnimatedState<>();
    this.accessor = primaryAccessor;
  }

  public final void update(AxisScale<D> domainScale, AxisScale<Double> measureScale,
      Accessor<T, D> categoryAccessor, ChartSeries<T, D> data, boolean useLeftAxis, float offset,
      float width, Range<Float> range) {
    this.data = data;
    AnimatedState<T, D> accessor = useLeftAxis ? primaryAccessor : secondaryAccessor;
    if (accessor != this.accessor) {
      // When switching states, the current state and selection are copied over first, so the bars
      // do not jump when a series moves between axes.
      accessor.applyState(this.accessor.toState());
      accessor.setSelection(this.accessor.getSelection());
      this.accessor = accessor;
    }
    this.accessor.setTargets(offset, width);
    this.accessor.populate(domainScale, measureScale, categoryAccessor, data);

    // A null domainScale keeps the last one seen. If none was ever given, the bounds collapse to 0
    // to 0.
    domain = domainScale == null ? domain : domainScale;
    if (domain == null) {
      bounds.upper = bounds.lower = 0f;
    } else {
      float padding = domain.getPadding();
      // For example, a range of 10 to 50 with padding 5 gives bounds of 5 to 55.
      bounds.lower = range.lower.floatValue() - padding;
      bounds.upper = range.upper.floatValue() + padding;
    }
  }

  private AxisScale<D> domain;

  @Override
  public final void setAnimationPercent(float percent) {
    accessor.setAnimationFraction(percent);
  }
}
