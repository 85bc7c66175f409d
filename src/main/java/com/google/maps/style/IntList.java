package com.google.maps.style;

import java.util.Arrays;

/** The offset/length pairs of a repeated length-delimited field: entry i is values[2i], values[2i+1]. */
public final class IntList {
  public int[] values = new int[8];
  /** The number of pairs. */
  public int count;

  public void add(int offset, int length) {
    if (count * 2 + 2 > values.length) {
      values = Arrays.copyOf(values, values.length * 2);
    }
    values[count * 2] = offset;
    values[count * 2 + 1] = length;
    count++;
  }

  public void clear() {
    count = 0;
  }
}
