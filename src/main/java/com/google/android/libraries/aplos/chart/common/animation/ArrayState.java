package com.google.android.libraries.aplos.chart.common.animation;

import java.util.List;

/**
 * A still copy of a series' values and the pixel positions drawn for them, of which the first
 * {@code size} are used. {@code pixels}, {@code positions} and {@code targets} are the same array.
 */
public final class ArrayState<D> {
  public final List<D> values;
  public final float[] pixels;
  public final float[] targets;
  public final float[] positions;
  public final int size;

  public ArrayState(List<D> values, float[] pixels, int size) {
    if (values == null || pixels == null) {
      throw new NullPointerException();
    }
    if (pixels.length < size) {
      throw new IllegalArgumentException("Claiming to use more elements than provided");
    }
    this.values = values;
    this.pixels = pixels;
    this.targets = pixels;
    this.positions = pixels;
    this.size = size;
  }
}
