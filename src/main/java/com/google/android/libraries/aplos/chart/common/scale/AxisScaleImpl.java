/*
 * Holds a pixel range and a domain built from added values. Numbers widen a min/max extent, while
 * non-numeric values switch the scale to ordinal and join an ordered list without duplicates.
 * apply maps through the extent linearly or through equal bands. resetData clears the domain but
 * keeps the range.
 */
package com.google.android.libraries.aplos.chart.common.scale;

import java.util.ArrayList;
import java.util.List;

/**
 * The scale a chart's series are bound to: numbers map linearly from the domain's extent onto the
 * pixel range; any other values are ordinal, each taking an equal band in the order added.
 */
public class AxisScaleImpl<D> implements AxisScale<D> {

  private Range<Integer> range = new Range<>(0, 0);
  private final List<D> values = new ArrayList<>();
  /**
   * Set by the first non-null non-number and kept until resetData; once it is set, numbers are
   * placed as bands too.
   */
  private boolean ordinal;
  /**
   * NaN until the first number is included.
   */
  private double min = Double.NaN;
  private double max = Double.NaN;

  @Override
  public float apply(D value) {
    if (!ordinal && value instanceof Number) {
      return applyDouble(((Number) value).doubleValue());
    }
    int index = values.indexOf(value);
    return index < 0 ? Float.NaN : bandStart(index) + getStepSize() / 2;
  }

  @Override
  public float applyWithBase(D value, D base) {
    if (!ordinal && value instanceof Number && base instanceof Number) {
      return applyDouble(((Number) value).doubleValue() + ((Number) base).doubleValue());
    }
    return apply(value);
  }

  @Override
  public float applyDouble(double value) {
    if (ordinal) {
      // Treats the number as a band index: with three bands over 0..300, value 1 maps to 150, the
      // centre of the second band.
      return bandStart(0) + getStepSize() * (float) (value + 0.5);
    }
    int start = range.start;
    int end = range.end;
    // With no numbers, or a single distinct one, every value lands mid-range.
    if (Double.isNaN(min) || max == min) {
      return (start + end) / 2f;
    }
    // Range 0..100 with extent 0..50 maps 25 to 50; a vertical range such as 300..0 puts max at 0,
    // the top.
    return (float) (start + (value - min) / (max - min) * (end - start));
  }

  @Override
  public int compareToViewport(D value) {
    if (!ordinal && value instanceof Number) {
      double v = ((Number) value).doubleValue();
      // An empty extent puts every number below the viewport.
      if (Double.isNaN(min) || v < min) {
        return -1;
      }
      return v > max ? 1 : 0;
    }
    return values.contains(value) ? 0 : 1;
  }

  @Override
  public float getStepSize() {
    if (!ordinal || values.isEmpty()) {
      return 0;
    }
    // The step is negative when the range runs downwards.
    return (range.end - range.start) / (float) values.size();
  }

  @Override
  public float getPadding() {
    return 0;
  }

  @Override
  public Range<Integer> getRange() {
    return range;
  }

  @Override
  public void setRange(Range<Integer> range) {
    this.range = new Range<>(range.start, range.end);
  }

  @Override
  public void addValue(D value) {
    if (!values.contains(value)) {
      values.add(value);
    }
    // Numbers also go into the list, so they become bands if the scale turns ordinal.
    includeValue(value);
  }

  @Override
  public void includeValue(D value) {
    if (value instanceof Number) {
      double v = ((Number) value).doubleValue();
      min = Double.isNaN(min) ? v : Math.min(min, v);
      max = Double.isNaN(max) ? v : Math.max(max, v);
    } else if (value != null) {
      ordinal = true;
      if (!values.contains(value)) {
        values.add(value);
      }
    }
  }

  @Override
  public void resetData() {
    values.clear();
    ordinal = false;
    min = Double.NaN;
    max = Double.NaN;
  }

  @Override
  public AxisScaleImpl<D> copy() {
    AxisScaleImpl<D> copy = new AxisScaleImpl<>();
    copy.range = new Range<>(range.start, range.end);
    copy.values.addAll(values);
    copy.ordinal = ordinal;
    copy.min = min;
    copy.max = max;
    return copy;
  }

  private float bandStart(int index) {
    return range.start + getStepSize() * index;
  }
}
