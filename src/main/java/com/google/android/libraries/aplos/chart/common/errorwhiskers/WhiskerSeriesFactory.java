package com.google.android.libraries.aplos.chart.common.errorwhiskers;

/**
 * Factory for creating series for the ErrorWhiskerRenderer.
 *
 * @param <T> data type
 * @param <D> domain type
 */
public interface WhiskerSeriesFactory<T, D> {

  /**
   * Creates a new instance of WhiskerState.
   */
  WhiskerState<T, D> createSeries();

}
