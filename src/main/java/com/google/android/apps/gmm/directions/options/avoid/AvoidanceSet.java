package com.google.android.apps.gmm.directions.options.avoid;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.Nullable;

/** The avoidance weights that one route request asks for, in the order given. */
public final class AvoidanceSet implements Serializable {
  public final AvoidanceEntry[] entries;

  public AvoidanceSet(AvoidanceEntry[] entries) {
    this.entries = entries.clone();
  }

  @Override
  public boolean equals(@Nullable Object o) {
    return o instanceof AvoidanceSet && Arrays.equals(((AvoidanceSet) o).entries, entries);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(entries);
  }
}
