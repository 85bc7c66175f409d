// Stand-in for the maker's utility library: iterator helpers.
package com.google.common.c;

import com.google.common.a.ba;
import com.google.common.a.bi;
import java.util.Collection;
import java.util.Iterator;

public final class hd {
  private hd() {}

  /** Adds each remaining element to the collection; whether it changed. */
  public static <T> boolean a(Collection<T> addTo, Iterator<? extends T> iterator) {
    boolean wasModified = false;
    while (iterator.hasNext()) {
      wasModified |= addTo.add(iterator.next());
    }
    return wasModified;
  }

  /** Whether an element equals the object. */
  public static boolean a(Iterator<?> iterator, Object element) {
    while (iterator.hasNext()) {
      if (ba.a(element, iterator.next())) {
        return true;
      }
    }
    return false;
  }

  /** The only element; none or more than one throws. */
  public static <T> T b(Iterator<T> iterator) {
    T first = iterator.next();
    if (!iterator.hasNext()) {
      return first;
    }
    StringBuilder sb = new StringBuilder().append("expected one element but was: <").append(first);
    for (int i = 0; i < 4 && iterator.hasNext(); i++) {
      sb.append(", ").append(iterator.next());
    }
    if (iterator.hasNext()) {
      sb.append(", ...");
    }
    sb.append('>');
    throw new IllegalArgumentException(sb.toString());
  }

  /** Index of the first element accepted, or -1. */
  public static <T> int b(Iterator<T> iterator, bi<? super T> predicate) {
    if (predicate == null) {
      throw new NullPointerException("predicate");
    }
    for (int i = 0; iterator.hasNext(); i++) {
      if (predicate.a(iterator.next())) {
        return i;
      }
    }
    return -1;
  }
}
