/*
 * Describes what to load into a chart: named renderers and behaviors, the series list, optional
 * axis, tick and interaction settings, bar spacing and an animation flag. The package constructor
 * copies its collections into Guava immutable ones, while the public constructor makes empty
 * mutable ones. Equality and hashing compare the renderer and behavior maps by key set only.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import com.google.android.libraries.aplos.chart.common.axis.o;
import com.google.android.libraries.aplos.chart.common.axis.s;
import com.google.android.libraries.aplos.chart.common.b.m;
import com.google.android.libraries.aplos.chart.common.c.k_2;
import com.google.android.libraries.aplos.chart.common.j_2;
import com.google.android.libraries.aplos.chart.common.w;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A bag of configuration information used to populate an empty {@link BaseCartesianChart}.
 */
public final class ChartConfig<T, D> {
  /**
   * Keys are the names ChartConfigApplier passes to setRenderer and the names the reset code nulls
   * out.
   */
  public final Map<String, w<T, D>> renderers;
  public final List<com.google.android.libraries.aplos.c.d_2<T, D>> series;
  /**
   * Behaviors are added to the chart under these keys and later removed from its f map by the same
   * keys.
   */
  public final Map<String, j_2<T, D>> behaviors;
  @Nullable public final o<D> domainAxis;
  @Nullable public final s<D> rangeAxis;
  @Nullable public final com.google.android.libraries.aplos.chart.common.axis.a_2<D> axisLabeler;
  /**
   * As with every nullable field here, null makes the applier leave the chart's setting as it is.
   */
  @Nullable public final Integer tickVisibility;
  @Nullable public final Integer tickColor;
  @Nullable
  public final com.google.android.libraries.aplos.chart.common.axis.d_2<Double> tickIncrement;
  /**
   * The applier writes this to both spacing fields a and b of the DEFAULT axis.
   */
  public final int barSpacing;
  @Nullable public final m rangeBandConfig;
  @Nullable public final k_2<T, D> interactionHandler;
  /**
   * Read only when interactionHandler is set; otherwise the applier ignores it.
   */
  public final boolean animate;

  /**
   * Defaults are empty HashMap and ArrayList instances that stay mutable, nulls, zero spacing and
   * no animation.
   */
  public ChartConfig() {
    this.renderers = new HashMap<>();
    this.series = new ArrayList<>();
    this.behaviors = new HashMap<>();
    this.domainAxis = null;
    this.rangeAxis = null;
    this.axisLabeler = null;
    this.tickVisibility = null;
    this.tickColor = null;
    this.tickIncrement = null;
    this.barSpacing = 0;
    this.rangeBandConfig = null;
    this.interactionHandler = null;
    this.animate = false;
  }

  /**
   * Copies the builder's collections, so later builder edits do not reach this config; Guava's
   * copyOf throws NullPointerException on null keys or values.
   */
  ChartConfig(
      HashMap<String, w<T, D>> renderers,
      List<com.google.android.libraries.aplos.c.d_2<T, D>> series,
      HashMap<String, j_2<T, D>> behaviors,
      @Nullable o<D> domainAxis,
      @Nullable s<D> rangeAxis,
      @Nullable com.google.android.libraries.aplos.chart.common.axis.a_2<D> axisLabeler,
      @Nullable Integer tickVisibility,
      @Nullable Integer tickColor,
      @Nullable com.google.android.libraries.aplos.chart.common.axis.d_2<Double> tickIncrement,
      int barSpacing,
      @Nullable m rangeBandConfig,
      @Nullable k_2<T, D> interactionHandler,
      boolean animate) {
    this.renderers = ImmutableMap.copyOf(renderers);
    this.series = ImmutableList.copyOf(series);
    this.behaviors = ImmutableMap.copyOf(behaviors);
    this.domainAxis = domainAxis;
    this.rangeAxis = rangeAxis;
    this.axisLabeler = axisLabeler;
    this.tickVisibility = tickVisibility;
    this.tickColor = tickColor;
    this.tickIncrement = tickIncrement;
    this.barSpacing = barSpacing;
    this.rangeBandConfig = rangeBandConfig;
    this.interactionHandler = interactionHandler;
    this.animate = animate;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ChartConfig<?, ?>)) {
      return false;
    }

    ChartConfig<?, ?> config = (ChartConfig<?, ?>) o;
    // For example, two configs that map "bars" to different renderer objects are equal when every
    // other field matches.
    return Objects.equal(this.renderers.keySet(), config.renderers.keySet())
        && Objects.equal(this.series, config.series)
        && Objects.equal(this.behaviors.keySet(), config.behaviors.keySet())
        && Objects.equal(this.domainAxis, config.domainAxis)
        && Objects.equal(this.rangeAxis, config.rangeAxis)
        && Objects.equal(this.axisLabeler, config.axisLabeler)
        && Objects.equal(this.tickVisibility, config.tickVisibility)
        && Objects.equal(this.tickColor, config.tickColor)
        && Objects.equal(this.tickIncrement, config.tickIncrement)
        && this.barSpacing == config.barSpacing
        && Objects.equal(this.rangeBandConfig, config.rangeBandConfig)
        && Objects.equal(this.interactionHandler, config.interactionHandler)
        && this.animate == config.animate;
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals and takes the two maps as key sets, so equal configs get
    // equal hashes; barSpacing and animate are boxed into the array.
    return Arrays.hashCode(new Object[]{renderers.keySet(), series, behaviors.keySet(),
        domainAxis, rangeAxis, axisLabeler, tickVisibility, tickColor, tickIncrement, barSpacing,
        rangeBandConfig, interactionHandler, animate});
  }
}
