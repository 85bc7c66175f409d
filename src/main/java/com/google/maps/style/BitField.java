package com.google.maps.style;

import java.util.Arrays;

/**
 * The ranges of n singular length-delimited fields: field i is values[2i] (offset) and
 * values[2i+1] (length). A field is present once its offset is set; clear() marks all absent.
 */
public final class BitField {
  public final int[] values;

  public BitField(int n) {
    values = new int[n * 2];
    clear();
  }

  public boolean hasBit(int i) {
    return values[i * 2] >= 0;
  }

  public void clear() {
    Arrays.fill(values, -1);
  }
}
