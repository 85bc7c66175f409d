package com.google.android.libraries.aplos.chart.slope;

import com.google.android.libraries.aplos.chart.common.NoOpChartLifecycleListener;
import com.google.android.libraries.aplos.chart.common.axis.BaseAxis;

/**
 * Sets the padding of the default axis to half the text size of the series labels.
 */
final class SlopeAxisSizer extends NoOpChartLifecycleListener {
  private final SlopeChart chart;

  SlopeAxisSizer(SlopeChart chart) {
    this.chart = chart;
  }

  @Override
  public void onEnd() {
    // Example: a 21px label text size gives 10.5, rounded up to 11px of padding at each end. The
    // chart must have an axis named "DEFAULT".
    float ceil = (float) Math.ceil((double) (chart.series.style.titlePaint.getTextSize() / 2.0f));
    BaseAxis axis = chart.getAxis("DEFAULT");
    axis.startPadding = (int) ceil;
    axis.endPadding = (int) ceil;
  }
}
