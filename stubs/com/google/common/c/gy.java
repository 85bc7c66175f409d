// Stand-in for the maker's utility library: a fluent iterable of another's elements that a predicate accepts.
package com.google.common.c;

import com.google.common.base.Predicate;
import java.util.Iterator;

public final class gy<T> extends cr<T> {
  private final Iterable<T> unfiltered;
  private final Predicate<? super T> predicate;

  public gy(Iterable<T> unfiltered, Predicate<? super T> predicate) {
    if (unfiltered == null || predicate == null) {
      throw new NullPointerException();
    }
    this.unfiltered = unfiltered;
    this.predicate = predicate;
  }

  @Override
  public Iterator<T> iterator() {
    return com.google.common.collect.Iterators.filter(unfiltered.iterator(), predicate);
  }
}
