// Stand-in for the maker's utility library: the set of every value of a domain that lies in a range, in order.
package com.google.common.c;

import java.util.ArrayList;
import java.util.List;

public final class cb<C extends Comparable> extends gb<C> {
  private final List<C> values;

  private cb(List<C> values) {
    this.values = values;
  }

  /** The values of the domain in the range, which must be bounded below and above. */
  public static <C extends Comparable> cb<C> a(nk<C> range, cj<C> domain) {
    if (range.a == ce.BELOW_ALL || range.b == ce.ABOVE_ALL) {
      throw new IllegalArgumentException("Range must be bounded: " + range);
    }
    List<C> values = new ArrayList<>();
    C value = range.a instanceof cg ? range.a.endpoint : domain.next(range.a.endpoint);
    while (value != null && range.d(value)) {
      values.add(value);
      value = domain.next(value);
    }
    return new cb<C>(values);
  }

  @Override
  public qm<C> iterator() {
    return qm.a(values.iterator());
  }

  @Override
  public int size() {
    return values.size();
  }

  @Override
  public boolean contains(Object object) {
    return values.contains(object);
  }
}
