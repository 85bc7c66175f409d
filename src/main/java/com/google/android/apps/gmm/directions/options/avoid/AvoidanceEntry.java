package com.google.android.apps.gmm.directions.options.avoid;

import com.google.android.apps.gmm.directions.options.model.AvoidType;

import java.io.Serializable;

import javax.annotation.Nullable;

/** How strongly a route should avoid one kind of road or area: 1 avoids it, 0 allows it. */
public final class AvoidanceEntry implements Serializable {
  public final AvoidType type;
  public final int weight;

  public AvoidanceEntry(AvoidType type, int weight) {
    if (type == null) {
      throw new NullPointerException();
    }
    this.type = type;
    this.weight = weight;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    return o instanceof AvoidanceEntry
        && ((AvoidanceEntry) o).type == type
        && ((AvoidanceEntry) o).weight == weight;
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + weight;
  }
}
