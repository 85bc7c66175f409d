/*
 * Stores one series as parallel lists and arrays indexed by point: the item, its domain value and
 * screen position, its primary value and an offset computed against the secondary value, the
 * secondary value and its scaled size, and its color. populate fills these from a ChartSeries
 * using the given scales and accessors. The getters then read by index below size, indexOf maps a
 * domain back to its index, and findInRange collects the domains whose positions fall inside a
 * range. snapshot3 and restore move this state to and from SeriesSnapshotData for animation.
 */
package com.google.android.libraries.aplos.chart.common.animation;

import android.graphics.Color;
import com.google.android.libraries.aplos.chart.common.scale.AxisScale;
import com.google.android.libraries.aplos.chart.common.scale.Range;
import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.AccessorKey;
import com.google.android.libraries.aplos.data.ChartSeries;
import com.google.android.libraries.aplos.data.accessors.ConstantAccessor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the set of data as a list of objects.
 * @param <T> datatype
 * @param <D> domain
 */
public class ArrayDataState<T, D> implements DataState<T, D> {
  private List<T> dataItems;

  private List<D> domainValues;
  private float[] positions;

  private List<Double> values;
  private float[] offsets;
  private List<Double> secondaryValues;

  private float[] sizes;
  public int[] colors;

  private AxisScale<D> domainScale;
  private AxisScale<Double> measureScale;

  public int size;

  /**
   * Maps each domain value to the index of its last occurrence, so a duplicate domain keeps the
   * later index.
   */
  private final Map<D, Integer> indexByDomain = new HashMap<D, Integer>();
  /**
   * Only stored and returned; nothing in this class reads it otherwise.
   */
  private int selection = 0;

  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void populate(AxisScale<D> domainScale,
      AxisScale<Double> measureScale,
      Accessor<T, D> domainAccessor, ChartSeries<T, D> series) {

    int expectedSize = series.data.size();

    // Buffers are reallocated only when the series outgrows the arrays. Otherwise the lists are
    // cleared and the arrays are reused, so entries at or past size may still hold values from an
    // earlier, larger series.
    if (positions == null || expectedSize > positions.length) {
      dataItems = new ArrayList<T>(expectedSize);
      domainValues = new ArrayList<D>(expectedSize);
      positions = new float[expectedSize];
      values = new ArrayList<Double>(expectedSize);
      offsets = new float[expectedSize];
      secondaryValues = new ArrayList<Double>(expectedSize);
      sizes = new float[expectedSize];
      colors = new int[expectedSize];
    } else {
      dataItems.clear();
      domainValues.clear();
      values.clear();
      secondaryValues.clear();

      indexByDomain.clear();
    }

    this.domainScale = domainScale;
    this.measureScale = measureScale;

    Accessor<T, D> domainAccessor2 = domainAccessor;
    Accessor<T, Double> primaryAccessor =
        (Accessor<T, Double>) series.accessors.map.get(AccessorKey.PRIMARY_VALUE);
    Accessor<T, Double> secondaryAccessor =
        (Accessor<T, Double>) series.accessors.map.get(AccessorKey.SECONDARY_VALUE);
    // A series without a secondary accessor gets 0.0 for every point, so each offset is computed
    // against a base of zero and each size is the scaled zero.
    if (secondaryAccessor == null) {
      secondaryAccessor = new ConstantAccessor(Double.valueOf(0.0));
    }

    Accessor<T, Integer> colorAccessor =
        (Accessor<T, Integer>) series.accessors.map.get(AccessorKey.COLOR);
    // With no color accessor, every point is colored black.
    if (colorAccessor == null) {
      colorAccessor = new ConstantAccessor(Integer.valueOf(Color.BLACK));
    }

    // size serves as the running index passed to the accessors, and it equals the point count once
    // the loop ends.
    size = 0;
    for (T datapoint : series.data) {
      dataItems.add(datapoint);

      D domain = domainAccessor2.get(datapoint, size, series);
      domainValues.add(domain);
      positions[size] = domainScale.apply(domain);
      indexByDomain.put(domain, size);

      Double yValue = primaryAccessor.get(datapoint, size, series);
      Double y2Value = secondaryAccessor.get(datapoint, size, series);

      values.add(yValue);
      // The offset is computed by the measure scale from both the primary and the secondary value,
      // while the size scales the secondary value alone.
      offsets[size] = measureScale.applyWithBase(yValue, y2Value);
      secondaryValues.add(y2Value);
      sizes[size] = measureScale.apply(y2Value);

      colors[size] = colorAccessor.get(datapoint, size, series);

      size++;
    }
  }

  @Override
  public final int size() {
    return size;
  }

  @Override
  public final T getDataItem(int index) {
    // Indexes are checked against size rather than the array length, so reused arrays never expose
    // stale entries through the getters.
    checkElementIndex(index, size);
    return dataItems.get(index);
  }

  @Override
  public final D getDomain(int index) {
    checkElementIndex(index, size);
    return domainValues.get(index);
  }

  @Override
  public final float getPosition(int index) {
    checkElementIndex(index, size);
    return positions[index];
  }

  @Override
  public final Double getValue(int index) {
    checkElementIndex(index, size);
    return values.get(index);
  }

  @Override
  public final float getOffset(int index) {
    checkElementIndex(index, size);
    return offsets[index];
  }

  @Override
  public final float getSize(int index) {
    checkElementIndex(index, size);
    return sizes[index];
  }

  @Override
  public final int getColor(int index) {
    checkElementIndex(index, size);
    return colors[index];
  }

  private static void checkElementIndex(int index, int size) {
    if (size < 0) {
      throw new IllegalArgumentException(String.format("negative size: %d", size));
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(
          String.format("%s (%d) must not be negative", "index", index));
    }
    if (index >= size) {
      throw new IndexOutOfBoundsException(String.format(
          "%s (%d) must not be greater than size (%s)", "index", index, size));
    }
  }

  @Override
  public final void setAnimationFraction(float fraction) {
    // no-op
  }

  @Override
  public final void setSelection(int selection) {
    this.selection = selection;
  }

  @Override
  public final int getSelection() {
    return selection;
  }

  @Override
  public final int indexOf(D domain) {
    // The map result is unboxed, so a domain that is not in the current data throws
    // NullPointerException.
    return indexByDomain.get(domain);
  }

  @Override
  public final Set<D> findInRange(Range<Float> range) {
    int size = this.size;
    int initialCapacity;
    // The capacity holds size entries under the default 0.75 load factor. For example, size 9
    // gives 9 / 0.75 + 1 = 13. Below 3 the capacity is size + 1, and above 2^30 - 1 it is capped
    // at Integer.MAX_VALUE.
    if (size < 3) {
      initialCapacity = size + 1;
    } else if (size <= 0x3fffffff) {
      initialCapacity = (int) ((float) size / 0.75F + 1.0F);
    } else {
      initialCapacity = Integer.MAX_VALUE;
    }

    Set<D> ret = new HashSet<D>(initialCapacity);

    for (int t = 0; t < this.size; t++) {
      // Both bounds are inclusive, so a point exactly at range.lower or range.upper is included;
      // duplicate domains collapse into one set element.
      if (range.lower.floatValue() <= positions[t] && range.upper.floatValue() >= positions[t]) {
        ret.add(domainValues.get(t));
      }
    }

    return ret;
  }

  /**
   * For snapshot/animation.
   */
  public final SeriesSnapshotData<T, D> snapshot3() {
    // domainScale is set only by populate or restore, so null means no data has been loaded yet.
    if (domainScale == null) {
      // Nothing has been populated yet.
      return null;
    }

    ArrayState<D> domainState =
        new ArrayState<D>(domainValues, positions, size);
    ArrayState<Double> primaryState =
        new ArrayState<Double>(values, offsets, size);
    ArrayState<Double> secondaryState =
        new ArrayState<Double>(secondaryValues, sizes, size);

    // The scales go in as copy() results, while the item list, lists and arrays are passed as they
    // are.
    return new SeriesSnapshotData<T, D>(dataItems, size,
        domainState, domainScale.copy(), primaryState,
        secondaryState, measureScale.copy());
  }

  /**
   * For snapshot/animation.
   */
  public final void restore(SeriesSnapshotData<T, D> targetState) {
    if (targetState == null) {
      return;
    }
    // Restores everything except colors and indexByDomain. ArrayAnimatableState restores the
    // colors, and indexOf keeps answering from the map built by the last populate.
    size = targetState.size;
    dataItems = targetState.items;
    domainValues = targetState.domainState.values;
    positions = targetState.domainState.positions;
    domainScale = targetState.domainScale;

    values = targetState.valueState.values;
    offsets = targetState.valueState.positions;
    secondaryValues = targetState.secondaryState.values;
    sizes = targetState.secondaryState.positions;
    measureScale = targetState.measureScale;
  }

}
