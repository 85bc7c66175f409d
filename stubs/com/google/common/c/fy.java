// Stand-in for the maker's utility library: an unchangeable map from disjoint ranges to values, ranges in order.
package com.google.common.c;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class fy<K extends Comparable<?>, V> {
  /** The ranges, in order. */
  public final en<nk> b;
  /** The values, in the ranges' order. */
  public final en<V> c;

  fy(en<nk> ranges, en<V> values) {
    this.b = ranges;
    this.c = values;
  }

  /** A builder. */
  public static <K extends Comparable<?>, V> Builder<K, V> a() {
    return new Builder<K, V>();
  }

  /** The builder of an unchangeable range map. */
  public static final class Builder<K extends Comparable<?>, V> {
    private final List<Object[]> entries = new ArrayList<>();

    Builder() {}

    /** Maps a non-empty range to the value. */
    public Builder<K, V> a(nk range, V value) {
      if (range == null || value == null) {
        throw new NullPointerException();
      }
      if (range.a.equals(range.b)) {
        throw new IllegalArgumentException("Range must not be empty, but was " + range);
      }
      entries.add(new Object[] {range, value});
      return this;
    }

    /** The map; overlapping ranges throw. */
    @SuppressWarnings("unchecked")
    public fy<K, V> a() {
      Collections.sort(entries, (x, y) -> ((nk) x[0]).a.compareTo(((nk) y[0]).a));
      eo<nk> ranges = new eo<>(entries.size());
      eo<V> values = new eo<>(entries.size());
      for (int i = 0; i < entries.size(); i++) {
        nk range = (nk) entries.get(i)[0];
        if (i > 0) {
          nk previous = (nk) entries.get(i - 1)[0];
          if (previous.b.compareTo(range.a) > 0) {
            throw new IllegalArgumentException("Overlapping ranges: range " + previous + " overlaps with entry " + range);
          }
        }
        ranges.b(range);
        values.b((V) entries.get(i)[1]);
      }
      return new fy<K, V>(ranges.a(), values.a());
    }
  }
}
