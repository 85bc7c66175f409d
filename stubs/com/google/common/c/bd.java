// Stand-in for the maker's utility library: an ordering of values by a function's results.
package com.google.common.c;

import com.google.common.a.ao;
import java.io.Serializable;
import java.util.Comparator;

public final class bd<F, T> extends nh<F> implements Serializable {
  private final ao<F, ? extends T> function;
  private final Comparator<T> ordering;

  public bd(ao<F, ? extends T> function, Comparator<T> ordering) {
    if (function == null || ordering == null) {
      throw new NullPointerException();
    }
    this.function = function;
    this.ordering = ordering;
  }

  @Override
  public int compare(F left, F right) {
    return ordering.compare(function.a(left), function.a(right));
  }
}
