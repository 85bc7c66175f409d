/*
 * Holds error whiskers without animation. populate() turns each point's measure plus its start and
 * end deltas into fixed pixel positions on the measure axis, and the getters read them back.
 * Snapshots carry the deltas, pixels and colors so WhiskerSeriesSwitcher can move state to or from
 * the animated WhiskerSeries when animation is turned on or off.
 */
package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.animation.ArrayDataState;
import com.google.android.libraries.aplos.chart.common.animation.ArrayState;
import com.google.android.libraries.aplos.chart.common.animation.PixelBuffer;
import com.google.android.libraries.aplos.chart.common.animation.SeriesSnapshotData;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Determines the position of a series of error whiskers. This is the non-animated version
 * of this class.
 *
 * @param <T> data type
 * @param <D> domain type
 */
public final class WhiskerArraySeries<T, D> extends ArrayDataState<T, D> implements WhiskerState<T,
    D> {
  /**
   * Pixel value of the low error offset.
   */
  private float[] lowPixels;
  /**
   * Pixel value of the high error offset.
   */
  private float[] highPixels;
  /**
   * Values corresponding to the low error offset.
   */
  private List<Double> lowValues;
  /**
   * Values corresponding to the high error offset.
   */
  private List<Double> highValues;

  @Override
  public final void populate(
      AxisScale<D> domainAxis,
      AxisScale<Double> measureAxis,
      Accessor<T, D> domainAccessor,
      ChartSeries<T, D> data) {
    super.populate(domainAxis, measureAxis, domainAccessor, data);
    int size = data.data.size();
    // Storage only grows: a larger series reallocates, while a smaller or equal one reuses the
    // arrays and clears the lists. The arrays may therefore be longer than the data, and only
    // indices below size are meaningful.
    if (lowPixels == null || size > lowPixels.length) {
      lowValues = new ArrayList<Double>(size);
      highValues = new ArrayList<Double>(size);

      lowPixels = new float[size];
      highPixels = new float[size];
    } else {
      lowValues.clear();
      highValues.clear();
    }
    // Missing delta or offset accessors count as 0, which gives zero-length whiskers at the
    // measure value.
    Accessor lowErrors =
        data.accessors.map.get(ErrorWhiskerRenderer.START_DELTA_KEY);
    if (lowErrors == null) {
      lowErrors = new ConstantAccessor(0.0);
    }
    Accessor highErrors =
        data.accessors.map.get(ErrorWhiskerRenderer.END_DELTA_KEY);
    if (highErrors == null) {
      highErrors = new ConstantAccessor(0.0);
    }
    final Accessor originalMeasurements =
        data.accessors.map.get(AccessorKey.MEASURE);
    Accessor measureOffsetErrors =
        data.accessors.map.get(AccessorKey.MEASURE_OFFSET);
    if (measureOffsetErrors == null) {
      measureOffsetErrors = new ConstantAccessor(0.0);
    }

    for (int i = 0; i < data.data.size(); i++) {
      T datum = data.data.get(i);
      Double low = (Double) lowErrors.get(datum, i, data);
      Double high = (Double) highErrors.get(datum, i, data);
      Double measureError = (Double) originalMeasurements.get(datum, i, data);
      Double measureOffset = (Double) measureOffsetErrors.get(datum, i, data);
      lowValues.add(low);
      highValues.add(high);
      // Each end is the measure plus its delta, mapped through the axis with the point's offset.
      // For example, measure 10, low delta -2 and offset 1 map apply(8, 1).
      lowPixels[i] =
          measureAxis.apply(Double.valueOf(measureError + low), measureOffset);
      highPixels[i] = measureAxis.apply(Double.valueOf(measureError + high), measureOffset);
    }
  }

  @Override
  public final float getLowOffset(int index) {
    // The index must lie in [0, size). Size rather than the array length is the bound, since
    // reused arrays may hold old entries past the end.
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be negative", "index", index));
    }
    if (index >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", index, size));
    }
    return lowPixels[index];
  }

  @Override
  public final float getHighOffset(int index) {
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be negative", "index", index));
    }
    if (index >= size) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", index, size));
    }
    return highPixels[index];
  }

  @Override
  public final WhiskerSnapshot<T, D> createSnapshot() {
    SeriesSnapshotData<T, D> dataSnapshot = getDataSnapshot();
    // No snapshot is made when the base class has no data snapshot. Otherwise the lists and pixel
    // arrays are passed to ArrayState wrappers along with size.
    return dataSnapshot == null ? null : new WhiskerSnapshot<T, D>(dataSnapshot,
        new PixelBuffer(colors, size), new ArrayState<Double>(lowValues, lowPixels, size),
        new ArrayState<Double>(highValues, highPixels, size));
  }

  @Override
  public final void restoreSnapshot(WhiskerSnapshot<T, D> snapshot) {
    // A null snapshot leaves this state unchanged. Otherwise the snapshot's lists and arrays
    // replace the fields, and later populate calls may reuse them.
    if (snapshot != null) {
      restore(snapshot.data);
      colors = snapshot.style.pixels;
      ArrayState<Double> lows = snapshot.lowRange;
      lowValues = lows.values;
      lowPixels = lows.pixels;
      ArrayState<Double> highs = snapshot.highRange;
      highValues = highs.values;
      highPixels = highs.pixels;
    }
  }
}
