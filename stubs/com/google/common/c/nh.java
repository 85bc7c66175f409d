// Stand-in for the maker's utility library: a comparator with chained operations (the short name of com.google.common.collect.Ordering).
package com.google.common.c;

import java.util.Iterator;

public abstract class nh<T> extends com.google.common.collect.Ordering<T> {
  protected nh() {}

  /** The reverse of this ordering. */
  public <S extends T> nh<S> b() {
    final nh<T> forward = this;
    return new nh<S>() {
      @Override
      public int compare(S left, S right) {
        return forward.compare(right, left);
      }
    };
  }

  /** This ordering with null before every value. */
  public <S extends T> nh<S> a() {
    final nh<T> ordering = this;
    return new nh<S>() {
      @Override
      public int compare(S left, S right) {
        if (left == right) {
          return 0;
        }
        if (left == null) {
          return -1;
        }
        if (right == null) {
          return 1;
        }
        return ordering.compare(left, right);
      }
    };
  }

  /** This ordering with null after every value. */
  public <S extends T> nh<S> c() {
    final nh<T> ordering = this;
    return new nh<S>() {
      @Override
      public int compare(S left, S right) {
        if (left == right) {
          return 0;
        }
        if (left == null) {
          return 1;
        }
        if (right == null) {
          return -1;
        }
        return ordering.compare(left, right);
      }
    };
  }

  /** The least of the elements; an empty iterable throws. */
  public <E extends T> E a(Iterable<E> iterable) {
    Iterator<E> iterator = iterable.iterator();
    E minSoFar = iterator.next();
    while (iterator.hasNext()) {
      minSoFar = a(minSoFar, iterator.next());
    }
    return minSoFar;
  }

  /** The greatest of the elements; an empty iterable throws. */
  public <E extends T> E b(Iterable<E> iterable) {
    Iterator<E> iterator = iterable.iterator();
    E maxSoFar = iterator.next();
    while (iterator.hasNext()) {
      maxSoFar = b(maxSoFar, iterator.next());
    }
    return maxSoFar;
  }

  /** The lesser of the two, the first when equal. */
  public <E extends T> E a(E a, E b) {
    return compare(a, b) <= 0 ? a : b;
  }

  /** The greater of the two, the first when equal. */
  public <E extends T> E b(E a, E b) {
    return compare(a, b) >= 0 ? a : b;
  }

  /** Whether each element is at least the one before it. */
  public boolean c(Iterable<? extends T> iterable) {
    Iterator<? extends T> it = iterable.iterator();
    if (it.hasNext()) {
      T prev = it.next();
      while (it.hasNext()) {
        T next = it.next();
        if (compare(prev, next) > 0) {
          return false;
        }
        prev = next;
      }
    }
    return true;
  }
}
