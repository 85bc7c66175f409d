package com.google.android.libraries.aplos.chart.common;

import com.google.android.libraries.aplos.chart.BaseChart;

/**
 * Interface to handle attach and detach actions of charts.
 */
public interface ChartAttachListener<T, D> {

  /** Called when a chart is attached. */
  void onAttach(BaseChart<T, D> chart);

  /** Called when a chart is detached. */
  void onDetach(BaseChart<T, D> chart);
}
