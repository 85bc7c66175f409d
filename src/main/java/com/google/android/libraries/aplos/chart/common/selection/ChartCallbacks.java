package com.google.android.libraries.aplos.chart.common.selection;

import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * What a chart tells its renderers, legends and touch cards about the user's selection.
 */
public interface ChartCallbacks<T, D> {

  /** Whether anything is selected. */
  boolean hasSelection();

  /** The selection state of a series' datum at the given domain value. */
  int getSelectionState(ChartSeries<T, D> series, D domain);

  default boolean hasStates() {
    return hasSelection();
  }

  default int getState(ChartSeries<T, D> series, D domain) {
    return getSelectionState(series, domain);
  }
}
