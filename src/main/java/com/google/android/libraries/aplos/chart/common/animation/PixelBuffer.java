package com.google.android.libraries.aplos.chart.common.animation;

import com.google.android.libraries.aplos.util.EmptyArrays;

/**
 * Flat view of a pixel value array and the number of elements in use.
 */
public final class PixelBuffer {
  public final int[] pixels;
  public final int count;

  /**
   * count may be below the array length, and entries past count are not in use. The array is kept,
   * not copied.
   */
  public PixelBuffer(int[] pixelValues, int count) {
    if (pixelValues == null) {
      throw new NullPointerException(
          String.format(String.valueOf("pixelValues"), EmptyArrays.EMPTY));
    }
    if (pixelValues.length < count) {
      throw new IllegalArgumentException(String.format(
          String.valueOf("Claiming to use more elements than provided"), EmptyArrays.EMPTY));
    }
    this.pixels = pixelValues;
    this.count = count;
  }

}
