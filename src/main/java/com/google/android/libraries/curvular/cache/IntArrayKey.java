/*
 * Wraps an int array so that maps compare keys by array contents rather than by array identity.
 */
package com.google.android.libraries.curvular.cache;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class IntArrayKey {
  public final int[] values;

  public IntArrayKey(int[] values) {
    // The array is stored as given, not copied, so changing its elements after the key is in a map
    // changes its hash.
    this.values = values;
  }

  @Override
  public final boolean equals(@Nullable Object obj) {
    if (!(obj instanceof IntArrayKey)) {
      return false;
    }
    return Arrays.equals(this.values, ((IntArrayKey)obj).values);
  }

  @Override
  public final int hashCode() {
    // For {1, 2} this is 31*(31*1+1)+2 = 994, the same as for any other key with those contents.
    return Arrays.hashCode(this.values);
  }
}
