/*
 * Builds the animation entries for one bar datum. It appends to the snapshot the item itself, a
 * domain entry, primary and secondary measure entries (each with a start and a target), and an
 * order entry. Start values come from this state's own lists at the same index. When the datum has
 * linked series, the first linked series' measure supplies the primary start and its color
 * replaces the order value. The method returns true after appending all five entries.
 */
package com.google.android.apps.gmm.directions.views;

import com.google.android.libraries.aplos.chart.common.animation.AnimatedList;
import com.google.android.libraries.aplos.chart.common.animation.AnimationTargets;
import com.google.android.libraries.aplos.chart.common.animation.CartesianAnimatedState;
import com.google.android.libraries.aplos.chart.common.animation.SeriesSnapshot;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;

import java.util.List;

final class TrafficTrendValueSetter extends CartesianAnimatedState {

  @Override
  protected final boolean updateTargets(int index, Object datum, int datumIndex, ChartSeries series,
      Object domainValue, Double measure, Double measureBase, int position, AxisScale domainScale,
      AxisScale measureScale, SeriesSnapshot snapshot) {
    TransitDataPoint dataPoint = (TransitDataPoint) datum;
    TransitItemKey itemKey = (TransitItemKey) domainValue;
    // The list is read through the accessor registered under LINKED_SERIES. It must not be null,
    // because isEmpty is called on it next.
    List linkedSeries = (List) ((Accessor) series.accessors.byKey.get(TrendBarValueFormatter.LINKED_SERIES))
        .get(dataPoint, datumIndex, series);
    Double linkedMeasure;
    Integer linkedColor;
    // Measure and color come from the first linked series when there is one.
    if (!linkedSeries.isEmpty()) {
      // Only the first linked series is used. Its data must have an element at datumIndex, since
      // both the measure and the color are read at that index.
      ChartSeries barSeries = (TrendBarValueFormatter) linkedSeries.get(0);
      linkedMeasure = (Double) ((Accessor) barSeries.accessors.byKey.get(AccessorKey.MEASURE))
          .get((TransitDataPoint) barSeries.data.get(datumIndex), datumIndex, barSeries);
      linkedColor = (Integer) ((Accessor) barSeries.accessors.byKey.get(AccessorKey.COLOR))
          .get((TransitDataPoint) barSeries.data.get(datumIndex), datumIndex, barSeries);
    } else {
      linkedMeasure = null;
      linkedColor = null;
    }
    // The item entry gets 0 as both its start and its target.
    snapshot.items.add(dataPoint, 0.0f, 0.0f, 2);

    AnimatedList snapshotDomain = snapshot.domain;
    AnimatedList domainValues = this.domain;
    int domainSize = domainValues.size;
    // The same guard repeats for each list: size must be non-negative and 0 <= index < size. A
    // negative size throws IllegalArgumentException, and a bad index throws
    // IndexOutOfBoundsException. For example, size 3 accepts indexes 0 to 2, and index 3 throws.
    if (domainSize < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", domainSize));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be negative", "index", index));
    }
    if (index >= domainSize) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", index, domainSize));
    }
    // The start value is taken from animatedValues when that array exists, otherwise from values.
    // The target is the domain scale applied to the item key.
    float[] domainAnimated = domainValues.animatedValues;
    snapshotDomain.add(itemKey, domainAnimated != null ? domainAnimated[index] : domainValues.values[index],
        domainScale.apply(itemKey), 2);

    AnimatedList snapshotPrimary = snapshot.primaryValues;
    float primaryStart;
    // A linked measure is scaled against measureBase and used as the start. This branch reads
    // nothing from this state's primary list and performs no primary bounds check.
    if (linkedMeasure != null) {
      primaryStart = measureScale.applyWithBase(linkedMeasure, measureBase);
    } else {
      AnimatedList<Double> primary = this.primaryValues;
      int primarySize = primary.size;
      if (primarySize < 0) {
        throw new IllegalArgumentException(String.format("negative size: %d", primarySize));
      }
      if (index < 0) {
        throw new IndexOutOfBoundsException(
            String.format("%s (%d) must not be negative", "index", index));
      }
      if (index >= primarySize) {
        throw new IndexOutOfBoundsException(
            String.format("%s (%d) must not be greater than size (%s)", "index", index, primarySize));
      }
      float[] primaryAnimated = primary.animatedValues;
      primaryStart = primaryAnimated != null ? primaryAnimated[index] : primary.values[index];
    }
    // The primary target is the datum's own measure scaled relative to measureBase.
    snapshotPrimary.add(measure, primaryStart, measureScale.applyWithBase(measure, measureBase), 2);

    AnimatedList snapshotSecondary = snapshot.secondaryValues;
    AnimatedList<Double> secondary = this.secondaryValues;
    int secondarySize = secondary.size;
    if (secondarySize < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", secondarySize));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be negative", "index", index));
    }
    if (index >= secondarySize) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be greater than size (%s)", "index", index, secondarySize));
    }
    float[] secondaryAnimated = secondary.animatedValues;
    // The secondary entry tracks measureBase itself. Its target uses measureScale.apply without a
    // base, unlike the primary entry.
    snapshotSecondary.add(measureBase,
        secondaryAnimated != null ? secondaryAnimated[index] : secondary.values[index],
        measureScale.apply(measureBase), 2);

    AnimationTargets animationTargets = snapshot.order;
    int colorValue;
    // A null linked color, whether from a missing series or a null accessor result, falls back to
    // this state's stored order value at the same index.
    if (linkedColor != null) {
      colorValue = linkedColor;
    } else {
      AnimationTargets orderValues = this.order;
      int orderSize = orderValues.size;
      if (orderSize < 0) {
        throw new IllegalArgumentException(String.format("negative size: %d", orderSize));
      }
      if (index < 0) {
        throw new IndexOutOfBoundsException(
            String.format("%s (%d) must not be negative", "index", index));
      }
      if (index >= orderSize) {
        throw new IndexOutOfBoundsException(
            String.format("%s (%d) must not be greater than size (%s)", "index", index, orderSize));
      }
      int[] orderAnimated = orderValues.animatedValues;
      colorValue = orderAnimated != null ? orderAnimated[index] : orderValues.values[index];
    }
    // The order entry takes a single value and the position, not a start and target pair.
    animationTargets.add(colorValue, position, 2);

    return true;
  }
}
