package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.BaseChart;

/**
 * Holds the key that marks whether the chart is being panned.
 */
public final class PanningMarker<T, D> implements PercentAnimatable, ChartAttachListener<T, D> {
  /**
   * Whether or not the chart is currently being panned.
   */
  public static final TypedKey<Boolean> IS_PANNING =
      new TypedKey<Boolean>("aplos.isPanning");


  @Override
  public void setAnimationPercent(float percent) {
    throw new NoSuchMethodError();
  }

  @Override
  public void onAttach(BaseChart<T, D> chart) {
    throw new NoSuchMethodError();
  }

  @Override
  public void onDetach(BaseChart<T, D> chart) {
    throw new NoSuchMethodError();
  }

}
