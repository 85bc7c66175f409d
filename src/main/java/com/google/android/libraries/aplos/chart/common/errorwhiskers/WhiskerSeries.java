/*
 * Animates error whiskers. During layout each point gets one low and one high AnimatedList entry
 * holding its delta, a start pixel and a target pixel on the measure axis. setAnimationFraction
 * interpolates both lists, so getLowOffset and getHighOffset return in-between pixels. New points
 * start from the pixel picked by layoutMode, layoutSeriesPoint starts from the pixel currently
 * shown at its index, and computePoint targets the pixel picked by direction.
 * DefaultWhiskerSeriesFactory sets both modes to 0, the pixel of measure 0. Each layout builds a
 * WhiskerDataSet that applyPointSet adopts.
 */
package com.google.android.libraries.aplos.chart.common.errorwhiskers;

import com.google.android.libraries.aplos.chart.common.animation.AbstractAnimatedSeries;
import com.google.android.libraries.aplos.chart.common.animation.AnimatedList;
import com.google.android.libraries.aplos.chart.common.animation.SeriesSnapshot;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;

import java.util.TreeMap;

/**
 * Series used by ErrorWhiskerRenderer. Stores offsets computed from accessors being plugged in.
 *
 * @param <T> data type
 * @param <D> domain type
 */
public final class WhiskerSeries<T, D> extends AbstractAnimatedSeries implements
    WhiskerState<T, D> {

  /**
   * The animated low ends of the whiskers, in the measure axis.
   */
  private AnimatedList<Double> lowOffsets = new AnimatedList<Double>(0);

  /**
   * The animated high ends of the whiskers, in the measure axis.
   */
  private AnimatedList<Double> highOffsets = new AnimatedList<Double>(0);

  /**
   * Mode for the offset whiskers animate from when a series is laid out.
   * See DefaultWhiskerSeriesFactory.
   */
  private final int layoutMode;

  /**
   * Mode for the offset whiskers animate from when a point is computed.
   * See DefaultWhiskerSeriesFactory.
   */
  private final int direction;

  /**
   * Constructor for factory access.
   */
  WhiskerSeries(int layoutMode, int direction) {
    super();
    this.layoutMode = layoutMode;
    this.direction = direction;
  }

  @Override
  public final synchronized void setAnimationFraction(float fraction) {
    // The base class advances first, and both lists take the same fraction so the two ends stay in
    // step.
    super.setAnimationFraction(fraction);
    lowOffsets.interpolate(fraction);
    highOffsets.interpolate(fraction);
  }

  @Override
  public final float getLowOffset(int index) {
    // Pixel at the last interpolated fraction, not the target.
    return lowOffsets.getCurrent(index);
  }

  @Override
  public final float getHighOffset(int index) {
    return highOffsets.getCurrent(index);
  }

  @Override
  public final WhiskerSnapshot<T, D> createSnapshot() {
    // No snapshot exists until a domain scale has been set.
    return domainScale == null ? null : new WhiskerSnapshot<T, D>(getDataSnapshot(),
        getDimension(), lowOffsets.snapshot(), highOffsets.snapshot());
  }

  @Override
  public final void restoreSnapshot(WhiskerSnapshot<T, D> snapshot) {
    if (snapshot != null) {
      restore(snapshot.data);
      setDimension(snapshot.style);
      lowOffsets = new AnimatedList<Double>(snapshot.lowRange);
      highOffsets = new AnimatedList<Double>(snapshot.highRange);
    }
  }

  @Override
  protected final void applyPointSet(SeriesSnapshot snapshot) {
    // Expects the WhiskerDataSet built by createPointSet; its lists become the ones the getters
    // and interpolation read.
    WhiskerDataSet data = (WhiskerDataSet) snapshot;
    super.applyPointSet(data);
    this.lowOffsets = data.lowOffsets;
    this.highOffsets = data.highOffsets;
  }

  @Override
  protected final void computePoint(
      int index,
      AxisScale domainAxis,
      AxisScale measureAxis,
      SeriesSnapshot data) {
    WhiskerDataSet whiskerData = (WhiskerDataSet) data;
    super.computePoint(index, domainAxis, measureAxis, whiskerData);
    float offset;
    // Both ends get this one pixel, so the whisker closes to a single point. Mode 0 uses measure
    // 0, mode 2 the value plus the low delta (value 5 and delta -1 map apply(4, offset)), mode 3
    // the value plus the high delta, and any other mode the measure value.
    switch (direction) {
      case 0:
        offset = measureAxis.applyDouble(0.0);
        break;
      case 2: {
        double value = (Double) measureValues.get(index);
        double delta = lowOffsets.get(index);
        offset = measureAxis.apply(value + delta, (Double) measureOffsets.get(index));
        break;
      }
      case 3: {
        double value = (Double) measureValues.get(index);
        double delta = highOffsets.get(index);
        offset = measureAxis.apply(value + delta, (Double) measureOffsets.get(index));
        break;
      }
      default:
        offset = measureAxis.apply((Double) measureValues.get(index),
            (Double) measureOffsets.get(index));
        break;
    }

    // Each end is recorded with its old delta and current pixel as the start and the chosen pixel
    // as the target.
    whiskerData.lowOffsets.add(
        lowOffsets.get(index), lowOffsets.getCurrent(index), offset, 0);
    whiskerData.highOffsets.add(
        highOffsets.get(index), highOffsets.getCurrent(index), offset, 0);
  }

  @Override
  protected final void layoutSeries(
      Object datum,
      int itemIndex,
      ChartSeries series,
      Object domain,
      Double value,
      Double measureOffset,
      int seriesIndex,
      AxisScale domainAxis,
      AxisScale measureAxis,
      AxisScale domainPixel,
      AxisScale measurePixel,
      TreeMap tappedSeries,
      SeriesSnapshot data) {
    WhiskerDataSet whiskerData = (WhiskerDataSet) data;
    super.layoutSeries(datum, itemIndex, series, domain, value, measureOffset, seriesIndex,
        domainAxis, measureAxis, domainPixel, measurePixel, tappedSeries, whiskerData);
    Double low = (Double) whiskerData.lowErrors.get(datum, itemIndex, series);
    Double high = (Double) whiskerData.highErrors.get(datum, itemIndex, series);

    float offset;
    // Start pixel for a newly laid-out point, taken from measurePixel by the same mode rules as
    // direction; mode 0 puts it where measure 0 sits.
    switch (layoutMode) {
      case 0:
        offset = measurePixel.applyDouble(0.0);
        break;
      case 2:
        offset = measurePixel.apply(value + low, measureOffset);
        break;
      case 3:
        offset = measurePixel.apply(value + high, measureOffset);
        break;
      default:
        offset = measurePixel.apply(value, measureOffset);
        break;
    }
    // Both ends start at that shared pixel and end at the measure plus their own delta on
    // measureAxis, so the whisker opens out from one point.
    whiskerData.lowOffsets.add(
        low, offset, measureAxis.apply(value + low, measureOffset), 1);
    whiskerData.highOffsets.add(
        high, offset, measureAxis.apply(value + high, measureOffset), 1);
  }

  @Override
  protected final boolean layoutSeriesPoint(
      int index,
      Object datum,
      int itemIndex,
      ChartSeries series,
      Object domain,
      Double value,
      Double measureOffset,
      int seriesIndex,
      AxisScale domainAxis,
      AxisScale measureAxis,
      SeriesSnapshot data) {
    WhiskerDataSet whiskerData = (WhiskerDataSet) data;
    boolean inclusive = super.layoutSeriesPoint(index, datum, itemIndex, series, domain, value,
        measureOffset, seriesIndex, domainAxis, measureAxis, whiskerData);
    // Deltas come from the data set's accessors, which default to 0 when the series lacks the
    // keys.
    Double low = (Double) whiskerData.lowErrors.get(datum, itemIndex, series);
    Double high = (Double) whiskerData.highErrors.get(datum, itemIndex, series);
    // Unlike layoutSeries, each end starts from the pixel currently shown at index, so a changed
    // point moves from where it is to its new target.
    whiskerData.lowOffsets.add(low, lowOffsets.getCurrent(index),
        measureAxis.apply(value + low, measureOffset), 2);
    whiskerData.highOffsets.add(high, highOffsets.getCurrent(index),
        measureAxis.apply(value + high, measureOffset), 2);
    return inclusive;
  }

  @Override
  protected final SeriesSnapshot createPointSet(ChartSeries series) {
    // Capacity is domain.size plus the new series length; for example, 4 and 6 give room for 10
    // entries.
    final int size = domain.size + series.data.size();
    Accessor lowAccessor =
        (Accessor) series.accessors.map.get(ErrorWhiskerRenderer.START_DELTA_KEY);
    // Missing delta keys fall back to a constant 0, so whiskers for such a series have zero
    // length.
    if (lowAccessor == null) {
      lowAccessor = new ConstantAccessor(0.0);
    }
    Accessor highAccessor =
        (Accessor) series.accessors.map.get(ErrorWhiskerRenderer.END_DELTA_KEY);
    if (highAccessor == null) {
      highAccessor = new ConstantAccessor(0.0);
    }
    return new WhiskerDataSet<T, D>(size, lowAccessor, highAccessor);
  }

}
