package com.google.android.libraries.aplos.chart.common.scale;

/**
 * Maps an axis's domain values to pixel positions within its range. Several callers name the same
 * operation differently; those names are defaults that hand on to one method.
 */
public interface AxisScale<D> {

  /** The pixel position of a value. */
  float apply(D value);

  /** The pixel position of a value stacked on a base value. */
  float applyWithBase(D value, D base);

  default float applyWithOffset(D value, D offset) {
    return applyWithBase(value, offset);
  }

  default float apply(D value, D offset) {
    return applyWithBase(value, offset);
  }

  /** The pixel position of a numeric value, for a numeric scale. */
  float applyDouble(double value);

  /** Negative below the viewport, 0 within it, positive above it. */
  int compareToViewport(D value);

  default int rangeCompare(D value) {
    return compareToViewport(value);
  }

  default boolean contains(D value) {
    return compareToViewport(value) == 0;
  }

  default boolean containsValue(D value) {
    return contains(value);
  }

  default boolean isInRange(D value) {
    return contains(value);
  }

  /** The pixel width one domain step takes. */
  float getStepSize();

  default float getBandWidth() {
    return getStepSize();
  }

  default float getSegmentLength() {
    return getStepSize();
  }

  /** Pixels kept free at each end of the range. */
  float getPadding();

  Range<Integer> getRange();

  void setRange(Range<Integer> range);

  default int getRangeStart() {
    return getRange().start;
  }

  /** Adds a value to the domain. */
  void addValue(D value);

  /** Extends the domain so that it takes in the value, without adding it as a datum. */
  void includeValue(D value);

  void resetData();

  AxisScale<D> copy();
}
