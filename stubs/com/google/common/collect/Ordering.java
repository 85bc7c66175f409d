// Stand-in for Guava's com.google.common.collect.Ordering (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.Comparator;

/**
 * A Comparator base with natural, wrapping, key-mapping and reversing orderings.
 */
public abstract class Ordering<T> implements Comparator<T> {
  protected Ordering() {}

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <C extends Comparable> Ordering<C> natural() {
    return (Ordering<C>) new Ordering<Comparable>() {
      @Override
      public int compare(Comparable left, Comparable right) {
        if (left == null || right == null) {
          throw new NullPointerException();
        }
        return left.compareTo(right);
      }
    };
  }

  public static <T> Ordering<T> from(final Comparator<T> comparator) {
    if (comparator instanceof Ordering) {
      return (Ordering<T>) comparator;
    }
    if (comparator == null) {
      throw new NullPointerException();
    }
    return new Ordering<T>() {
      @Override
      public int compare(T left, T right) {
        return comparator.compare(left, right);
      }
    };
  }

  /**
   * Unlike Guava, a null function is not rejected here; it fails only when compare runs.
   */
  public <F> Ordering<F> onResultOf(final Function<F, ? extends T> function) {
    final Ordering<T> ordering = this;
    return new Ordering<F>() {
      @Override
      public int compare(F left, F right) {
        return ordering.compare(function.apply(left), function.apply(right));
      }
    };
  }

  public <S extends T> Ordering<S> reverse() {
    final Ordering<T> forward = this;
    return new Ordering<S>() {
      @Override
      public int compare(S left, S right) {
        return forward.compare(right, left);
      }
    };
  }

  @Override
  public abstract int compare(T left, T right);
}
