package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.animation.AnimatedList;
import com.google.android.libraries.aplos.chart.common.animation.SeriesSnapshot;
import com.google.android.libraries.aplos.data.Accessor;

/**
 * Raw data used by whisker data sets.
 *
 * @param <T> data type.
 * @param <D> domain type.
 */
public final class WhiskerDataSet<T, D> extends SeriesSnapshot<T, D> {

  /**
   * The low ends of the whiskers, in the measure axis.
   */
  public final AnimatedList<Double> lowOffsets;

  /**
   * The high ends of the whiskers, in the measure axis.
   */
  public final AnimatedList<Double> highOffsets;

  /**
   * Accessor for computing the start delta of the error whiskers from a data point.
   */
  public final Accessor<T, Double> lowErrors;

  /**
   * Accessor for computing the end delta of the error whiskers from a data point.
   */
  public final Accessor<T, Double> highErrors;

  /**
   * Creates a new animated whisker data set.
   */
  protected WhiskerDataSet(int size, Accessor<T, Double> start, Accessor<T, Double> stop) {
    super(size);
    // Both lists start with the same capacity, so low and high entries line up by index.
    lowOffsets = new AnimatedList<Double>(size);
    highOffsets = new AnimatedList<Double>(size);
    // Kept so that layout can read the deltas for each datum.
    lowErrors = start;
    highErrors = stop;
  }
}
