// Stand-in for the maker's utility library: list helpers.
package com.google.common.c;

import com.google.common.a.ao;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class ii {
  private ii() {}

  /** A new, changeable list of the iterable's elements. */
  public static <E> ArrayList<E> a(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new ArrayList<E>((Collection<? extends E>) elements);
    }
    return a(elements.iterator());
  }

  /** A new, changeable list of the iterator's remaining elements. */
  public static <E> ArrayList<E> a(Iterator<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    while (elements.hasNext()) {
      list.add(elements.next());
    }
    return list;
  }

  /** A new, changeable list of the given elements. */
  @SafeVarargs
  public static <E> ArrayList<E> a(E... elements) {
    ArrayList<E> list = new ArrayList<>(elements.length);
    java.util.Collections.addAll(list, elements);
    return list;
  }

  /** A view of the list with the function applied to each element as it is read. */
  public static <F, T> List<T> a(final List<F> fromList, final ao<? super F, ? extends T> function) {
    if (fromList == null || function == null) {
      throw new NullPointerException();
    }
    class Transformed extends AbstractList<T> implements RandomAccess {
      @Override
      public T get(int index) {
        return function.a(fromList.get(index));
      }

      @Override
      public int size() {
        return fromList.size();
      }

      @Override
      public T remove(int index) {
        return function.a(fromList.remove(index));
      }
    }
    return new Transformed();
  }
}
