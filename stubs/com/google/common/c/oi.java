// Stand-in for the maker's utility library: set helpers.
package com.google.common.c;

import com.google.common.a.bi;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class oi {
  private oi() {}

  /** A new, changeable hash set of the elements. */
  public static <E> HashSet<E> a(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new HashSet<E>((Collection<? extends E>) elements);
    }
    HashSet<E> set = new HashSet<>();
    for (E e : elements) {
      set.add(e);
    }
    return set;
  }

  /** A new, changeable set of the elements, in iteration order. */
  public static <E> LinkedHashSet<E> b(Iterable<? extends E> elements) {
    LinkedHashSet<E> set = new LinkedHashSet<>();
    for (E e : elements) {
      set.add(e);
    }
    return set;
  }

  /** A new set of the elements of unfiltered that the predicate accepts, in iteration order. */
  public static <E> Set<E> a(Set<E> unfiltered, bi<? super E> predicate) {
    LinkedHashSet<E> set = new LinkedHashSet<>();
    for (Iterator<E> it = unfiltered.iterator(); it.hasNext(); ) {
      E e = it.next();
      if (predicate.a(e)) {
        set.add(e);
      }
    }
    return set;
  }
}
