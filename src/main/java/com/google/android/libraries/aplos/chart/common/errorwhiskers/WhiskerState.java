package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.animation.DataState;

/**
 * A state for error whiskers. Implemented by {@link WhiskerSeries}.
 *
 * @param <T> data type
 * @param <D> domain type
 */
public interface WhiskerState<T, D> extends DataState<T, D> {

  /**
   * @param index a data index
   * @return the pixel position of the low end of the error whisker
   */
  float getLowOffset(int index);

  /**
   * @param index a data index
   * @return the pixel position of the high end of the error whisker
   */
  float getHighOffset(int index);

  /**
   * @return a snapshot of this animation series
   */
  WhiskerSnapshot<T, D> createSnapshot();

  /**
   * Restore a snapshot of this animation series.
   */
  void restoreSnapshot(WhiskerSnapshot<T, D> snapshot);

}
