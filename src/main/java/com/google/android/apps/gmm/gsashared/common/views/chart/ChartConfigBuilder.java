/*
 * Mutable counterpart of ChartConfig with matching public fields. Callers fill the collections and
 * set fields, then build() copies the collections into an immutable ChartConfig. The builder stays
 * usable after build, and later edits to its collections do not change configs already built.
 */
package com.google.android.apps.gmm.gsashared.common.views.chart;

import com.google.android.libraries.aplos.chart.common.axis.o;
import com.google.android.libraries.aplos.chart.common.axis.s;
import com.google.android.libraries.aplos.chart.common.b.m;
import com.google.android.libraries.aplos.chart.common.c.k_2;
import com.google.android.libraries.aplos.chart.common.j_2;
import com.google.android.libraries.aplos.chart.common.w;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Mutable builder for {@link ChartConfig}.
 */
public final class ChartConfigBuilder<T, D> {
  /**
   * The collections are final and created here, so callers add to them instead of replacing them.
   */
  public final HashMap<String, w<T, D>> renderers = new HashMap<>();
  public final List<com.google.android.libraries.aplos.c.d_2<T, D>> series = new ArrayList<>();
  public final HashMap<String, j_2<T, D>> behaviors = new HashMap<>();
  @Nullable public o<D> domainAxis;
  @Nullable public s<D> rangeAxis;
  @Nullable public com.google.android.libraries.aplos.chart.common.axis.a_2<D> axisLabeler;
  @Nullable public Integer tickVisibility;
  @Nullable public Integer tickColor;
  @Nullable
  public com.google.android.libraries.aplos.chart.common.axis.d_2<Double> tickIncrement;
  /**
   * Starts at 0, and animate at false, the same as the public ChartConfig constructor.
   */
  public int barSpacing;
  @Nullable public m rangeBandConfig;
  @Nullable public k_2<T, D> interactionHandler;
  public boolean animate;

  /** Builds an immutable {@link ChartConfig} using the current state of the builder. */
  public ChartConfig<T, D> build() {
    return new ChartConfig<>(renderers, series, behaviors, domainAxis, rangeAxis, axisLabeler,
        tickVisibility, tickColor, tickIncrement, barSpacing, rangeBandConfig, interactionHandler,
        animate);
  }
}
