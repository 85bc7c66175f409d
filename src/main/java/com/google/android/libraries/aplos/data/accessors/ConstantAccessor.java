package com.google.android.libraries.aplos.data.accessors;

import com.google.android.libraries.aplos.data.Accessor;
import com.google.android.libraries.aplos.data.ChartSeries;

/**
 * An accessor that gives the same value for every datum, used where a series has no accessor of
 * its own for a dimension.
 */
public final class ConstantAccessor<T, R> implements Accessor<T, R> {
  private final R value;

  public ConstantAccessor(R value) {
    this.value = value;
  }

  @Override
  public R get(T datum, int index, ChartSeries<T, ?> series) {
    return value;
  }
}
