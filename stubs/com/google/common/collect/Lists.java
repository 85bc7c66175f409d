// Stand-in for Guava's com.google.common.collect.Lists (the maker's utility library, full name).
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Factories for mutable ArrayLists and for fixed-size or transformed list views that are computed
 * on each get.
 */
public final class Lists {
  private Lists() {}

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<>();
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    ArrayList<E> list = new ArrayList<>(elements.length);
    Collections.addAll(list, elements);
    return list;
  }

  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new ArrayList<E>((Collection<? extends E>) elements);
    }
    return newArrayList(elements.iterator());
  }

  public static <E> ArrayList<E> newArrayList(Iterator<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    Iterators.addAll(list, elements);
    return list;
  }

  public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
    if (initialArraySize < 0) {
      throw new IllegalArgumentException("initialArraySize cannot be negative but was: " + initialArraySize);
    }
    return new ArrayList<>(initialArraySize);
  }

  public static <E> List<E> asList(final E first, final E[] rest) {
    return new AbstractList<E>() {
      @Override
      public E get(int index) {
        return index == 0 ? first : rest[index - 1];
      }

      @Override
      public int size() {
        return rest.length + 1;
      }
    };
  }

  /**
   * The result is always RandomAccess, even over a linked list; Guava marks it so only when the
   * source list is.
   */
  public static <F, T> List<T> transform(final List<F> fromList, final Function<? super F, ? extends T> function) {
    if (fromList == null || function == null) {
      throw new NullPointerException();
    }
    class Transformed extends AbstractList<T> implements RandomAccess {
      @Override
      public T get(int index) {
        return function.apply(fromList.get(index));
      }

      @Override
      public int size() {
        return fromList.size();
      }

      @Override
      public T remove(int index) {
        return function.apply(fromList.remove(index));
      }
    }
    return new Transformed();
  }
}
